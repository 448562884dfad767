package app.storage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Folder that settings and shows are stored in. basePath ends with a separator and is set once
 * at start (MyApplication); until then nothing is ready.
 */
public final class FileStorage {
	public static String basePath = null;

	private FileStorage() {
	}

	public static void setBasePath(File dir) {
		if (!dir.exists()) dir.mkdirs();
		basePath = dir.getAbsolutePath() + File.separator;
	}

	public static boolean isReady() {
		if (basePath == null) return false;
		File dir = new File(basePath);
		return dir.isDirectory() && dir.canWrite();
	}

	/**
	 * Returns null when storage is not ready or the file does not exist.
	 */
	public static byte[] readBytes(File file) throws IOException {
		if (!isReady() || !file.isFile()) return null;
		InputStream in = new FileInputStream(file);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream((int) file.length());
			byte[] buffer = new byte[4096];
			int read;
			while ((read = in.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}
			return out.toByteArray();
		} finally {
			in.close();
		}
	}
}
