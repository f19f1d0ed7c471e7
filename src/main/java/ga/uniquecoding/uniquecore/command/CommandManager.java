/*
 * Keeps one shared manager that wires each command to one CoreExecutor: register records the
 * command in the executor's map by its internal name, then makes that executor the command's
 * handler.
 */
package ga.uniquecoding.uniquecore.command;

import java.util.Arrays;
import java.util.Collection;

public final class CommandManager {

    private static final CommandManager instance = new CommandManager();

    private final CoreExecutor executor = new CoreExecutor();

    private CommandManager() {
    }

    public static CommandManager getInstance() {
        return instance;
    }

    public void register(Collection<AbstractCommand> commands) {
        commands.forEach(this::register);
    }

    public void register(AbstractCommand... commands) {
        Arrays.stream(commands).forEach(this::register);
    }

    /**
     * A second command with the same internal name replaces the first in the executor's map.
     */
    public void register(AbstractCommand command) {
        this.executor.register(command);
        command.setExecutor(this.executor);
    }
}
