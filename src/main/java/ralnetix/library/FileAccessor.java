package ralnetix.library;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class permettant de lire ou d'érit dans un fichier
 */
public class FileAccessor{

	private BufferedReader reader = null;
	private BufferedWriter writer = null;

	/**
	 * Constructeur permettant de créer le lecteur de fichier avec
	 * un fichier précis
	 * @param file
	 */
	public FileAccessor(String file){

		// A missing file is only logged; reader stays null and readLine then returns null, as at
		// end of file.
		try {
			reader = new BufferedReader(new FileReader(file));
		} catch (FileNotFoundException ex) {
			Logger.getLogger(FileAccessor.class.getName()).log(Level.SEVERE, null, ex);
		}

	}

	/**
	 * Constructeur qui permet d'initialiser l'écriture dans un fichier
	 * @param file
	 * @param write
	 */
	public FileAccessor(String file, boolean write) {

		try {

			File fichier = new File(file);
			// Write mode starts from an empty file; if creation fails an UncheckedIOException is
			// thrown, and if write is false writer stays null.
			if (fichier.exists() && write) {
				fichier.delete();
			}

			if (write && fichier.createNewFile()) {
				reader = new BufferedReader(new FileReader(fichier));
				writer = new BufferedWriter(new FileWriter(fichier));
			} else if (write) {
				throw new IOException("Impossible de créer " + file);
			}

		} catch (IOException ex) {
			throw new UncheckedIOException(ex);
		}

	}

	/**
	 * retourne la prochaine ligne du fichier si le chemin n'a pas
	 * déjà été renseigné il renvoi null
	 * @return
	 */
	public String readLine(){

		String sortie = null;

		try{
			try{
				// At end of file or on a read error the reader is closed and null returned; the
				// outer catch also covers a null reader.
				sortie = reader.readLine();
				if(sortie == null)
					reader.close();
			}catch(IOException ex){
				sortie = null;
				reader.close();
			}
		}catch(Throwable e){
			// lecteur absent ou impossible a fermer : on renvoie null
		}

		return sortie;

	}

	/**
	 * retranscrit la chaine de caractere désignée dans le fichier
	 * de sortie
	 * @param datas
	 */
	public boolean writeFile(String datas) {
		try {
			writer.write(datas);
			// Flushed on each call since the writer is never closed.
			writer.flush();
			return true;
		} catch (IOException ex1) {
			return false;
		}

	}

}
