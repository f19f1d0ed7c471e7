package ga.uniquecoding.uniquecore.command;

import ga.uniquecoding.uniquecore.command.exceptions.CommandExecutionException;

import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.command.TabCompleter;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Wraps a PluginCommand from plugin.yml; subclasses set playerOnly to refuse non-player senders
 * before execute runs.
 */
public abstract class AbstractCommand {

    private final PluginCommand wrapped;

    protected boolean playerOnly;

    public AbstractCommand(PluginCommand wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * getCommand returns null when the name is missing from plugin.yml, which only fails later
     * when the wrapped command is used.
     */
    public AbstractCommand(JavaPlugin plugin, String commandName) {
        this(plugin.getCommand(commandName));
    }

    public boolean isPlayerOnly() {
        return playerOnly;
    }

    /**
     * This name is the key CoreExecutor uses to route the command back to this object.
     */
    public String getInternalName() {
        return this.wrapped.getName();
    }

    public void setTabCompleter(TabCompleter completer) {
        wrapped.setTabCompleter(completer);
    }

    public void setExecutor(CommandExecutor executor) {
        wrapped.setExecutor(executor);
    }

    /**
     * The implemented command behavior to be run
     *
     * @param sender The {@code CommandSender} that attempted to run this command
     * @param args   The Array of arguments passed with the command
     * @throws CommandExecutionException Any expected failure when running the command.
     */
    public abstract void execute(CommandSender sender, String[] args) throws CommandExecutionException;
}
