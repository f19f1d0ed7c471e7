/*
 * Checks UniqueCore against a server with two players, one world and two commands, test and
 * secret, where only secret has its own permission message. Before each test the server is
 * installed and a TestCommand named test is registered. TestCommand records the sender and
 * arguments of its last run and throws whatever failure is set. The tests then read those fields
 * and the senders' message lists to see what the executor passed in and what it sent back.
 */
package ga.uniquecoding.uniquecore;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import ga.uniquecoding.uniquecore.command.AbstractCommand;
import ga.uniquecoding.uniquecore.command.CommandModule;
import ga.uniquecoding.uniquecore.command.exceptions.CommandExecutionException;
import ga.uniquecoding.uniquecore.command.exceptions.InvalidUsageException;
import ga.uniquecoding.uniquecore.command.tabcompletion.OnlinePlayerTabCompleter;
import ga.uniquecoding.uniquecore.utils.Utils;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class UniqueCoreTest {

    /**
     * Steve holds test.use, the permission of test; Alex holds none, so he is refused by both
     * commands.
     */
    private final Player steve = new Player("Steve", "test.use");
    private final Player alex = new Player("Alex");
    /**
     * JUnit makes a new test instance per method by default, so each test starts with fresh
     * players, empty message lists and a new server.
     */
    private final Server server = new Server(List.of(steve, alex), List.of(new World("world")),
            new PluginCommand("test", "/<command> <player>", "test.use", null),
            new PluginCommand("secret", "/<command>", "test.secret", "No secrets"));
    private TestCommand test;

    private static class TestCommand extends AbstractCommand {

        private CommandSender sender;
        private String[] args;
        /**
         * A CommandExecutionException is thrown as is; any other value is cast to
         * RuntimeException, so only unchecked exceptions may be set here.
         */
        private Exception failure;

        TestCommand(String name, boolean playerOnly) {
            super(new JavaPlugin() {}, name);
            // Sets the inherited flag; the test with block shows that a non-player is then refused
            // before any permission check.
            this.playerOnly = playerOnly;
        }

        @Override
        public void execute(CommandSender sender, String[] args) throws CommandExecutionException {
            this.sender = sender;
            this.args = args;
            if (failure instanceof CommandExecutionException e) {
                throw e;
            } else if (failure != null) {
                throw (RuntimeException) failure;
            }
        }
    }

    @BeforeEach
    void startServer() {
        Bukkit.setServer(server);
        test = new TestCommand("test", false);
        // Registration comes after setServer so that test binds to this test's server.
        new UniqueCore().getCommandManager().register(test);
    }

    @Test
    void helpersReachTheRunningServer() {
        assertSame(server, UniqueCore.server());
        assertSame(server.getPluginManager(), UniqueCore.plugins());
        assertEquals("world", UniqueCore.getWorld("world").getName());
        // An unknown world name gives null.
        assertNull(UniqueCore.getWorld("nether"));

        // Runs as the console. The words after the label become the arguments, so "test Steve now"
        // gives [Steve, now].
        UniqueCore.executeCommand("test Steve now");
        assertSame(UniqueCore.console(), test.sender);
        assertArrayEquals(new String[] {"Steve", "now"}, test.args);
    }

    @Test
    void registersOneSeveralOrAModulesCommands() {
        TestCommand secret = new TestCommand("secret", false);
        new UniqueCore().getCommandManager().register(new CommandModule(secret) {}.getCommands());
        UniqueCore.executeCommand("secret");
        assertSame(UniqueCore.console(), secret.sender);

        TestCommand again = new TestCommand("test", false);
        // Registering a second command named test rebinds the server's test command to it. Steve's
        // "test x" therefore reaches again with [x], and the first TestCommand never runs.
        new UniqueCore().getCommandManager().register(again, secret);
        server.dispatchCommand(steve, "test x");
        assertArrayEquals(new String[] {"x"}, again.args);
        assertNull(test.sender);
    }

    @Test
    void refusesPlayerOnlyThenWithoutPermission() {
        TestCommand secret = new TestCommand("secret", true);
        new UniqueCore().getCommandManager().register(secret);
        CommandSender block = new CommandSender("block");
        // block lacks test.secret as well, yet it gets the player-only reply, which shows that
        // check runs first.
        server.dispatchCommand(block, "secret");
        server.dispatchCommand(block, "test");
        // Alex is a player without test.secret, so he gets secret's own permission message rather
        // than the default red one.
        server.dispatchCommand(alex, "secret");
        assertEquals(List.of("This can only be run by a player",
                "§cYou don't have permission to use that command!"), block.getMessages());
        assertEquals(List.of("No secrets"), alex.getMessages());
        assertNull(secret.sender);
        assertNull(test.sender);
    }

    @Test
    void reportsFailures() {
        // Each failure below adds one reply to Steve, in order. The usage error is shown as
        // "Invalid usage." plus the reason, then the usage with the label filled in. Reasons are
        // color-coded behind §c, a failure with no reason gets the default text, and an unchecked
        // exception gives the player a generic line while the console gets §c plus its message.
        test.failure = new InvalidUsageException("Name one player.");
        server.dispatchCommand(steve, "test");
        test.failure = new CommandExecutionException("&eNot now");
        server.dispatchCommand(steve, "test");
        test.failure = new CommandExecutionException();
        server.dispatchCommand(steve, "test");
        test.failure = new IllegalStateException("boom");
        server.dispatchCommand(steve, "test");
        assertEquals(List.of("Invalid usage. Name one player.\n/test <player>", "§c§eNot now",
                "§c§cCommand failed. Reason unspecified", "§cAn unexpected error occurred"), steve.getMessages());
        assertEquals(List.of("§cboom"), UniqueCore.console().getMessages());
    }

    @Test
    void completesOnlinePlayersAtTheGivenPositions() {
        PluginCommand command = server.getPluginCommand("test");
        // Position 1 is the second argument. It offers every online player in server order,
        // unfiltered by the typed "S", and the one-argument call gets an empty list.
        test.setTabCompleter(new OnlinePlayerTabCompleter(1));
        assertEquals(List.of("Steve", "Alex"), command.tabComplete(steve, "test", new String[] {"a", "S"}));
        assertEquals(List.of(), command.tabComplete(steve, "test", new String[] {"S"}));
    }

    @Test
    void translatesColorCodes() {
        // Only & followed by a code letter becomes §. The & before a space stays as typed.
        assertEquals("§cRed §lbold & plain", Utils.colorCode("&cRed &lbold & plain"));
    }
}
