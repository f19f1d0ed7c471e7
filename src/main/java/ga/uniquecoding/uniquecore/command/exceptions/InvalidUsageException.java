/*
 * Marks wrong usage; the executor replies with the reason and usage text.
 */
package ga.uniquecoding.uniquecore.command.exceptions;

public class InvalidUsageException extends CommandExecutionException {

    public InvalidUsageException() {
        super();
    }

    public InvalidUsageException(String reason) {
        super(reason);
    }
}
