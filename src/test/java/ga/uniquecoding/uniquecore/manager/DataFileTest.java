/*
 * Checks that a DataFile subclass named counts loads counts.yml from the folder it is given, and
 * that save writes changes back so a new instance reads them. The file is written before
 * construction so the first load finds Steve's count, loaded from YAML as the Integer 2.
 */
package ga.uniquecoding.uniquecore.manager;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataFileTest {

    private static class Counts extends DataFile {

        Counts(File directory) {
            super(directory, "counts");
        }
    }

    @Test
    void keepsDataInTheGivenFolder(@TempDir Path folder) throws IOException {
        Files.writeString(folder.resolve("counts.yml"), "Steve: 2\n");
        Counts counts = new Counts(folder.toFile());
        assertEquals(2, counts.data.get("Steve"));

        counts.data.set("Alex", 1);
        counts.save();
        assertEquals(1, new Counts(folder.toFile()).data.get("Alex"));
    }
}
