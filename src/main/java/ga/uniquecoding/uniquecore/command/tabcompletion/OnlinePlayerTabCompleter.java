package ga.uniquecoding.uniquecore.command.tabcompletion;

import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.HumanEntity;

/**
 * Offers online player names only while the given argument position is being typed.
 */
public class OnlinePlayerTabCompleter implements TabCompleter {

    private final int[] argumentIndexes;

    /**
     * Sends tab completions for online players
     *
     * @param argumentIndexes Zero-indexed args that should have the online players sent as completions
     */
    public OnlinePlayerTabCompleter(int... argumentIndexes) {
        this.argumentIndexes = argumentIndexes;
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args) {
        for (int index : this.argumentIndexes) {
            // args holds the argument being typed, so index 0 matches when args.length is 1.
            if (args.length == index + 1) {
                return Bukkit.getOnlinePlayers().stream()
                        .map(HumanEntity::getName)
                        .collect(Collectors.toList());
            }
        }
        // An empty list, as null would let Bukkit fall back to its default completion of player names.
        return List.of();
    }

}
