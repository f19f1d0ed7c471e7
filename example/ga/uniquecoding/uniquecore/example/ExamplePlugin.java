/*
 * Runs a greet command on the library and counts greetings per player in a YAML data file.
 * onEnable creates target/example, opens Greetings there and registers GreetCommand through a new
 * UniqueCore's command manager. main builds a server whose online players are the argument names
 * and whose one command is greet, enables the plugin, then runs each line of standard input as a
 * console command. A greet finds the named player, messages them and replies with the total that
 * Greetings.add has just saved.
 */
package ga.uniquecoding.uniquecore.example;

import ga.uniquecoding.uniquecore.UniqueCore;
import ga.uniquecoding.uniquecore.command.AbstractCommand;
import ga.uniquecoding.uniquecore.command.CommandModule;
import ga.uniquecoding.uniquecore.command.exceptions.CommandExecutionException;
import ga.uniquecoding.uniquecore.command.exceptions.InvalidUsageException;
import ga.uniquecoding.uniquecore.command.tabcompletion.OnlinePlayerTabCompleter;
import ga.uniquecoding.uniquecore.manager.DataFile;
import ga.uniquecoding.uniquecore.utils.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * An example plugin on the library: {@code greet <player>} greets an online player and counts the
 * greetings in target/example/greetings.yml.
 */
public class ExamplePlugin extends JavaPlugin {

    @Override
    public void onEnable() {
        File folder = new File("target/example");
        folder.mkdirs();
        Greetings greetings = new Greetings(folder);
        new UniqueCore().getCommandManager().register(new CommandModule(new GreetCommand(this, greetings)) {}.getCommands());
    }

    /**
     * Plays the server: the players named in the arguments are online, and each line of standard
     * input runs as a console command.
     */
    public static void main(String[] args) {
        // Each argument becomes a player with no permissions; for example, the arguments Steve and
        // Alex give two online players.
        List<Player> players = Arrays.stream(args).map(Player::new).collect(Collectors.toList());
        // None of the players holds example.greet, but lines from standard input run as the
        // console, whose sender grants every permission.
        Bukkit.setServer(new Server(players, List.of(), new PluginCommand("greet", "/<command> <player>", "example.greet", null)));
        // Comes after setServer, so the server holding the greet command is in place when onEnable
        // registers it.
        new ExamplePlugin().onEnable();
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(UniqueCore::executeCommand);
    }

    static class Greetings extends DataFile {

        Greetings(File directory) {
            super(directory, "greetings");
        }

        /**
         * Stores and saves the new count on every call: no entry gives 1, and a stored 2 gives 3.
         * A stored value that is not an Integer makes the cast throw ClassCastException, and
         * save's IOException reaches the caller.
         */
        int add(String player) throws IOException {
            Object count = data.get(player);
            int greeted = count == null ? 1 : (int) count + 1;
            data.set(player, greeted);
            save();
            return greeted;
        }
    }

    static class GreetCommand extends AbstractCommand {

        private final Greetings greetings;

        GreetCommand(JavaPlugin plugin, Greetings greetings) {
            super(plugin, "greet");
            this.greetings = greetings;
            setTabCompleter(new OnlinePlayerTabCompleter(0));
        }

        @Override
        public void execute(CommandSender sender, String[] args) throws CommandExecutionException {
            // Both "greet" and "greet a b" are refused with the usage error.
            if (args.length != 1) {
                throw new InvalidUsageException("Name one player.");
            }
            // Names must match exactly, case included. A name that is not online ends the command
            // with that reason.
            Player player = Bukkit.getOnlinePlayers().stream()
                    .filter(online -> online.getName().equals(args[0]))
                    .findFirst()
                    .orElseThrow(() -> new CommandExecutionException(args[0] + " is not online."));
            player.sendMessage(Utils.colorCode("&a" + sender.getName() + " greets you!"));
            try {
                // The player has already been greeted when add runs, so a failed save still leaves
                // the message sent and the in-memory count raised.
                sender.sendMessage(player.getName() + " has been greeted " + greetings.add(player.getName()) + " time(s).");
            } catch (IOException e) {
                throw new CommandExecutionException("Could not save the greetings.");
            }
        }
    }
}
