/*
 * Writes a string to a named file inside a given directory and returns the file's absolute path.
 * The text passes through a UTF-8 OutputStreamWriter wrapped in a BufferedWriter, which is flushed
 * and closed before the path is read. If the file cannot be opened, the method returns an empty
 * string; any other IOException reaches the caller unchanged.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes text in UTF-8, creating the file or replacing what is in it.
 */
public final class FileWriterUtil {
	/**
	 * Shared instance; the class keeps no state.
	 */
	public static final FileWriterUtil INSTANCE = new FileWriterUtil();

	public final String writeTextFile(File pathName, String fileName, String content) {
		Intrinsics.checkNotNullParameter(pathName, "pathName");
		Intrinsics.checkNotNullParameter(fileName, "fileName");
		Intrinsics.checkNotNullParameter(content, "content");
		String absolutePath;
		try {
			File file = new File(pathName, fileName);
			Charset charset = kotlin.text.Charsets.UTF_8;
			FileOutputStream stream = new FileOutputStream(file);
			OutputStreamWriter streamWriter = new OutputStreamWriter(stream, charset);
			BufferedWriter writer = new BufferedWriter(streamWriter);
			writer.write(content);
			writer.flush();
			writer.close();
			absolutePath = file.getAbsolutePath();
			Intrinsics.checkNotNullExpressionValue(absolutePath, "absolutePath");
		} catch (FileNotFoundException e) {
			// An empty string signals failure to the caller, for example when pathName is not an
			// existing directory.
			absolutePath = "";
		} catch (IOException e) {
			// Errors from write, flush or close arrive here and propagate as the original checked
			// exception, even though the method declares none.
			throw sneakyThrow(e);
		}
		return absolutePath;
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
