// Stand-in for the Bukkit server API (see README).
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class CommandSender {

    private final String name;
    private final Set<String> permissions;
    private final List<String> messages = new ArrayList<>();

    public CommandSender(String name, String... permissions) {
        this.name = name;
        this.permissions = Set.of(permissions);
    }

    public String getName() {
        return name;
    }

    /**
     * Keeps each message in a list that getMessages returns; Bukkit's senders keep no such list.
     */
    public void sendMessage(String message) {
        messages.add(message);
    }

    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public List<String> getMessages() {
        return messages;
    }
}
