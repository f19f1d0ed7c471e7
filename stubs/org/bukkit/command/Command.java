// Stand-in for the Bukkit server API (see README).
package org.bukkit.command;

public class Command {

    private final String name;
    private final String usage;
    private final String permission;
    private final String permissionMessage;

    public Command(String name, String usage, String permission, String permissionMessage) {
        this.name = name;
        this.usage = usage;
        this.permission = permission;
        this.permissionMessage = permissionMessage;
    }

    public String getName() {
        return name;
    }

    public String getUsage() {
        return usage;
    }

    public String getPermissionMessage() {
        return permissionMessage;
    }

    /**
     * Only answers; Bukkit's testPermission also messages a refused sender.
     */
    public boolean testPermission(CommandSender target) {
        return permission == null || target.hasPermission(permission);
    }
}
