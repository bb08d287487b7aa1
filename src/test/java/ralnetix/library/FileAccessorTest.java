/*
 * Checks FileAccessor in both modes. Writing empties the existing file once and then appends each
 * writeFile, giving "ab". A missing parent directory raises UncheckedIOException at construction.
 * Reading a missing questionnaire yields null.
 */
package ralnetix.library;

import static org.junit.jupiter.api.Assertions.*;

import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileAccessorTest {

	@TempDir
	Path dir;

	@Test
	void ecritureRepartDUnFichierVide() throws Exception {
		Path fichier = dir.resolve("r.html");
		Files.writeString(fichier, "ancien contenu\n");
		FileAccessor accessor = new FileAccessor(fichier.toString(), true);
		assertTrue(accessor.writeFile("a"));
		assertTrue(accessor.writeFile("b"));
		assertEquals("ab", Files.readString(fichier));
		assertThrows(UncheckedIOException.class, () -> new FileAccessor(dir.resolve("absent/r.html").toString(), true));
	}

	@Test
	void questionnaireAbsentLuCommeNull() {
		assertNull(new FileAccessor(dir.resolve("absent.txt").toString()).readLine());
	}
}
