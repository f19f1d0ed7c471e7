// Stand-in for the Bukkit server API (see README).
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender implements HumanEntity {

    public Player(String name, String... permissions) {
        super(name, permissions);
    }
}
