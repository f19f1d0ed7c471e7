/*
 * Groups commands so a set of them can be handed to the register overload that takes a collection.
 */
package ga.uniquecoding.uniquecore.command;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

public abstract class CommandModule {

    /**
     * A HashSet, so commands that are equal are kept only once.
     */
    protected final Collection<AbstractCommand> commands = new HashSet<>();

    protected CommandModule(AbstractCommand... commands) {
        this.commands.addAll(Arrays.asList(commands));
    }

    protected CommandModule(Collection<AbstractCommand> commands) {
        this.commands.addAll(commands);
    }

    /**
     * Returns the live set, not a copy.
     */
    public Collection<AbstractCommand> getCommands() {
        return commands;
    }
}
