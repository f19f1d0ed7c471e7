/*
 * Converts '&'-prefixed color codes into the chat color codes that Minecraft shows.
 */
package ga.uniquecoding.uniquecore.utils;

import net.md_5.bungee.api.ChatColor;

public class Utils {

    public static String colorCode(String string) {

        return ChatColor.translateAlternateColorCodes('&', string);
    }
}
