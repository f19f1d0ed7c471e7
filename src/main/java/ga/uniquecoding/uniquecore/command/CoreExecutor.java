/*
 * Runs every command registered to it. It looks the command up by its name, turns away non-players
 * for player-only commands, checks permission, runs it, and turns each kind of failure into a chat
 * message to the sender. The lookup key is the internal name recorded at register time, matched
 * against the executed command's name.
 */
package ga.uniquecoding.uniquecore.command;

import ga.uniquecoding.uniquecore.UniqueCore;
import ga.uniquecoding.uniquecore.command.exceptions.CommandExecutionException;
import ga.uniquecoding.uniquecore.command.exceptions.InvalidUsageException;
import ga.uniquecoding.uniquecore.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

class CoreExecutor implements CommandExecutor {

    /**
     * Translated once, when the class loads, and used when the command defines no permission
     * message of its own.
     */
    private static final String NO_PERMS_DEFAULT = Utils.colorCode("&cYou don't have permission to use that command!");

    private final Map<String, AbstractCommand> commandMap;

    CoreExecutor(AbstractCommand... commands) {
        this.commandMap = new HashMap<>();
        for (AbstractCommand c : commands) {
            this.register(c);
        }
    }

    void register(AbstractCommand command) {
        this.commandMap.put(command.getInternalName(), command);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command executed,
                             String label, String[] args) {
        // Null means no command was registered under this name.
        AbstractCommand command = this.commandMap.get(executed.getName());
        if (command == null) {
            sender.sendMessage(Utils.colorCode("This command exists, but is not yet implemented"));
            return true;
        }

        if (command.isPlayerOnly() && !(sender instanceof Player)) {
            sender.sendMessage(Utils.colorCode("This can only be run by a player"));
            return true;
        }

        if (executed.testPermission(sender)) {
            try {
                command.execute(sender, args);
            } catch (InvalidUsageException e) {
                String reason = e.getReason()
                        .orElse("");

                // The usage text's <command> placeholder becomes the label typed, so usage
                // "/<command> <player>" typed as "/hi" shows "/hi <player>".
                sender.sendMessage(Utils.colorCode("Invalid usage. " + reason + "\n" +
                        executed.getUsage().replace("<command>", label)));
            } catch (CommandExecutionException e) {
                String reason = e.getReason()
                        .orElse(Utils.colorCode("&cCommand failed. Reason unspecified"));

                sender.sendMessage(Utils.colorCode("&c" + reason));
            } catch (Exception e) {
                sender.sendMessage(Utils.colorCode("&cAn unexpected error occurred"));
                UniqueCore.console().sendMessage(Utils.colorCode("&c" + e.getMessage()));
            }
        } else {
            sender.sendMessage(this.getPermissionMessage(executed));
        }

        // Always true, so Bukkit never adds its own usage reply; each branch sends its own
        // message.
        return true;
    }

    private String getPermissionMessage(Command command) {
        String msg = command.getPermissionMessage();
        return msg != null ? msg : NO_PERMS_DEFAULT;
    }
}
