/*
 * Backs one YAML file in a given directory. The constructor creates the file if it is absent and
 * loads it into data; subclasses then read and change data, and save writes it back to the same
 * file. Setup runs inside the constructor, so file and data are set before any subclass code can
 * use them.
 */
package ga.uniquecoding.uniquecore.manager;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class DataFile {

    private final static Logger logger = Logger.getLogger("DataFile");

    private final File directory;
    private final String fileName;
    protected File file;
    protected FileConfiguration data;

    public DataFile(File directory, String name){
        this.directory = directory;
        this.fileName = name;
        try {
            this.setup();
        } catch (IOException e) {
            // A failed setup is logged and thrown, so no object is left with a null file and data.
            logger.severe("Unable to set up " + name + ".yml file");
            throw new UncheckedIOException(e);
        }
    }

    private void setup() throws IOException {
        // The file is created inside the given directory.
        this.file = new File(directory, parsePath(fileName + ".yml"));
        // Does nothing if the file already exists, so its contents are kept; it throws if the
        // directory is missing.
        this.file.createNewFile();
        this.data = YamlConfiguration.loadConfiguration(this.file);
    }

    private static String parsePath(String path){
        // Lets a name hold subfolders: "a/b" becomes a\b.yml on Windows.
        return path.replace("/", File.separator);
    }

    public final void save() throws IOException {
        this.data.save(this.file);
    }

    public String getName(){
        return this.fileName;
    }

}
