/*
 * Builds and caches java.util.logging loggers keyed by a file prefix, each writing plain text to a
 * dated file in the user's home jpki folder. The level comes from JPKIProperty, so the first
 * logger created also loads the settings file; once cached, a logger keeps its level and file for
 * the rest of the run.
 */
package jp.go.pelvevo.utility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

class JPKILog {

	/**
	 * デフォルトのログ接頭辞
	 */
	private static final String JPKI_LOG_FILE_PREFIXDEFAULT = "XJUZutilityregistbca";

	/**
	 * ログファイルを出力するフォルダ
	 */
	private static final String JPKI_LOG_DIR = "jpki";

	public static Logger getLogger() {
		return getLogger(null);
	}
	/**
	 * A null prefix falls back to the default, so getLogger() and getLogger(null) return the same
	 * cached logger.
	 */
	public static Logger getLogger(String strPrefix) {

		Logger logger = null;
		Level level = null;
		FileHandler fh = null;

		if (strPrefix == null){
			strPrefix = JPKI_LOG_FILE_PREFIXDEFAULT;
		}


		logger = loggers.get(strPrefix);

		//ログオブジェクトの生成もしくは取得を行う
		if (null == logger) {
			// ログオブジェクトを生成
			logger = Logger.getLogger( "jp.go.pelvevo." + strPrefix );
			//ログ内容が親ロガーに波及しない
			logger.setUseParentHandlers(false);

			//ログ出力レベル取得
			String strLogLevel = JPKIProperty.getInstance().getLogLevel();

			//ログ出力レベルの設定
			if ( strLogLevel == null || strLogLevel.equals("") || strLogLevel.equals("0")) {
				// A missing or "0" level switches logging off, while "1" enables every level.
				level = Level.OFF;
			} else if (strLogLevel.equals("1")) {
				level = Level.ALL;
			} else {
				try {
					// Other text is parsed as a standard level name or integer, such as "INFO" or
					// "800"; text that fails to parse switches logging off.
					level = Level.parse(strLogLevel);
				} catch (Exception e) {
					level = Level.OFF;
				}
			}

			// A file handler is added only when logging is on, so a logger that is off never
			// creates a file.
			if ( !level.equals(Level.OFF) ) {
				try {
					// ログファイルに出力する日付フォーマットを設定
					SimpleDateFormat fm = new SimpleDateFormat("yyyyMMdd");
					// The name is the prefix, eight date digits and ".log", opened in append mode
					// so runs on the same day share one file.
					String dateStr = fm.format(new Date());

					// ログ出力先のファイルを設定(ユーザーのホームディレクトリ配下)
					fh = new FileHandler(System.getProperty("user.home") + "/" + JPKI_LOG_DIR + "/" + strPrefix + dateStr + ".log" , true);

					// ログ内容をテキストファイルに設定
					fh.setFormatter(new SimpleFormatter());

					// ログオブジェクトに追加
					logger.addHandler(fh);

				} catch(Exception e) {

					// If the file cannot be opened, for instance because the folder is absent,
					// logging is switched off instead of failing the caller.
					level = Level.OFF;

				}
			}

			logger.setLevel ( level );

			// Later calls with this prefix reuse this logger, so it never gets a second handler.
			loggers.put(strPrefix, logger);
		}

		return logger;
	}

	private static HashMap<String, Logger> loggers = new HashMap<String, Logger>();
}
