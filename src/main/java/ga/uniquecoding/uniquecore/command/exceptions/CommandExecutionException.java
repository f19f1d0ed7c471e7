package ga.uniquecoding.uniquecore.command.exceptions;

import java.util.Optional;

/**
 * An expected failure of a command; the executor sends its reason to the sender.
 */
public class CommandExecutionException extends Exception {

    public CommandExecutionException() {
        super();
    }

    public CommandExecutionException(String reason) {
        super(reason);
    }

    /**
     * Empty when the exception was thrown without a reason.
     */
    public Optional<String> getReason() {
        // A null message, from the no-argument constructor or a null reason, gives empty.
        return Optional.ofNullable(this.getMessage());
    }
}
