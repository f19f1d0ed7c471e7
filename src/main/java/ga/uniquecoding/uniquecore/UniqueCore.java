package ga.uniquecoding.uniquecore;

import ga.uniquecoding.uniquecore.command.CommandManager;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.PluginManager;
import org.jetbrains.annotations.Nullable;

/**
 * Static helpers for the running Bukkit server; the instance only exposes the shared command
 * manager.
 */
public class UniqueCore {

    /**
     * Every UniqueCore shares the one CommandManager singleton, so registrations made through any
     * instance land in the same executor.
     */
    private final CommandManager commandManager = CommandManager.getInstance();

    /**
     * Get the {@code Server} for Unique plugins to build off of
     *
     * @return The Bukkit {@code Server} being used
     */
    public static Server server() {
        return Bukkit.getServer();
    }

    /**
     * Get the {@code PluginManager} for the environment
     *
     * @return Server plugin manager
     */
    public static PluginManager plugins() {
        return server().getPluginManager();
    }

    public static ConsoleCommandSender console() {
        return server().getConsoleSender();
    }

    /**
     * Runs the command as the console, so it bypasses the permissions of any player.
     */
    public static void executeCommand(String command) {
        server().dispatchCommand(console(), command);
    }

    /**
     * Null when no loaded world has this name.
     */
    @Nullable
    public static World getWorld(String name) {
        return server().getWorld(name);
    }

    public CommandManager getCommandManager() {
        return commandManager;
    }
}
