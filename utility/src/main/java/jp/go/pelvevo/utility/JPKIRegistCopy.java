/*
 * Copies a fixed list of jar and jnilib files from one system folder to another, overwriting
 * existing copies and keeping file attributes. Progress goes to the logger shared under the
 * default prefix; the first I/O error stops the loop, leaving earlier files copied and later ones
 * untouched.
 */
package jp.go.pelvevo.utility;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.logging.Logger;

class JPKIRegistCopy {

	/**
	 * The prefix equals JPKILog's default, so this is the same cached logger that getLogger()
	 * returns.
	 */
	private static Logger log = JPKILog.getLogger("XJUZutilityregistbca");


	private static String TargetPath = "/Library/Java/Extensions/";
	private static String SourcePath = "/usr/local/lib/JPKI/";

	private static String Filename[] = {
			"JPKICryptJNI.jar",
			"JPKICryptSignJNI.jar",
			"JPKICryptAuthJNI.jar",
			"JPKIUserCertService.jar",
			"libJPKIjni.jnilib",
			"libJPKISignjni.jnilib",
			"libJPKIAuthjni.jnilib",
			"libJPKIGetCardTypeJNI.jnilib"
	};

	public JPKIRegistCopy(){
		super();
	}

	void registCP(){
		try {
			log.info( "**** registCP() START");


			// Paths are built by plain string concatenation, so both folder constants need their
			// trailing slash.
			for(int i = 0; i < Filename.length; i++){

				// コピー元ディレクトリのファイルパスを取得
				Path src = Paths.get(SourcePath + Filename[i]);
				// コピー先ディレクトリのファイルパスを取得
				Path target = Paths.get(TargetPath + Filename[i]);

				// ファイルコピー
				Files.copy(src, target
				, StandardCopyOption.REPLACE_EXISTING
				, StandardCopyOption.COPY_ATTRIBUTES);
			}

		} catch (IOException e) {
			log.info( "**** registCP() ERROR");
			e.printStackTrace();
			// The failure ends the tool with an error, so its caller does not report success.
			throw new UncheckedIOException(e);
		}

		// Reached only when every file was copied.
		log.info( "**** registCP() END");

	}

}
