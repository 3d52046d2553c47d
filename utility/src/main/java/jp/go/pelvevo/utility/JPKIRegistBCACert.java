/*
 * Registers the user software's program with the Java runtime by running a native privileged
 * executor, but only on the platform the checker reports as MAC_OS, and records the outcome as a
 * status. The caller builds the object with a dialog flag, calls registBCACert(), then reads
 * getErrorCode(). The flag decides whether errors are shown in dialogs and which mode the native
 * step runs in. Message text and its timestamp are static fields, so every instance shares them.
 */
package jp.go.pelvevo.utility;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

class JPKIRegistBCACert {
	private static Logger	log			= JPKILog.getLogger("XJUZutilityregistbca");						// ログ
	private static String msg = "";																		// メッセージ
	private static String msgtime = "";																	// メッセージ時間

	String filepath = "";																				// BCAの自己署名証明書ファイルのパス
	String title = "BCAの自己署名証明書登録";																// タイトル名
	String hashalg = "sha-1";
	private boolean bDialogFlg = true;																	// ダイアログ表示フラグ
	static final int JPKI_SUCCESS = 0;																	// 0ステータス
	static final int JPKI_ERROR = 101;																	// システムエラー
	/**
	 * Stays JPKI_SUCCESS unless a step below sets JPKI_ERROR (101); no path in this class sets it
	 * back to zero.
	 */
	private int	iErrorCode = 0;																			// 終了コード
	
	JPKIRegistBCACert ( boolean bflg ) {
		bDialogFlg = bflg;
	}
	
	/**
	 * CA証明書登録処理
	 */
	void registBCACert() {
		FileInputStream fis = null;																		// ファイルストリーム
		BufferedInputStream bis = null;																	// バッファストリーム
		
		try {
			log.info("**** registBCACert() START");
			// The timestamp is refreshed before each phase, so a later error message carries the
			// time that phase began.
			msgtime = JPKITime.time();
			// ==================================================
			// 注意書きの表示
			// ==================================================
			JLabel mes = new JLabel("Javaの実行環境にJPKI利用者ソフトのプロクラムを登録します。");
			Object[] message = { mes };
			Object[] options = { "OK", "キャンセル" };
			JOptionPane op = new JOptionPane(message,
						JOptionPane.QUESTION_MESSAGE,
						JOptionPane.DEFAULT_OPTION,
						null,
						options,
						options [ 1 ] );
			op.setValue( options[0] );
			if ( op.getValue() == options[0] ){
				op.removeAll();
			} else {
				return;
			}

			// ==================================================
			// JPKI利用者ソフトのプログラムの登録
			// ==================================================

			// 実行処理
			// 対応OS以外はエラー
			if ( JPKIPlatformChecker.check() != JPKIPlatformChecker.MAC_OS ){
				// Any platform other than MAC_OS stops here with status 101, before the native
				// executor is created.
				iErrorCode = JPKI_ERROR;
				title = "BCAの自己署名証明書登録";																				// タイトル名
				msg = "このOSはサポートされていません。";																		// メッセージ
				if ( bDialogFlg ) JPKIOptionDialog.errOptionDialog( msg,title );
				log.log(Level.SEVERE, msg);
				return;
			}
			
			msgtime = JPKITime.time();
			log.info("******* JPKIPrivilegedExecutorNative loadlibrary START");
			// Any Throwable thrown while creating or running the executor reaches the Throwable
			// handler below, which builds a JNI message from it.
			JPKIPrivilegedExecutorNative jpkiPrivilegedExecutorNative = new JPKIPrivilegedExecutorNative();
			// The -1 is only a placeholder, because one of the two execute calls below always
			// overwrites it.
			int rc = -1;
			log.info("******* JPKIPrivilegedExecutorNative loadlibrary END");
			/*--------------------------------------------------------
			* 登録処理の実行
			--------------------------------------------------------*/
			msgtime = JPKITime.time();
			log.info("******* jpkiPrivilegedExecutorNative.execute() start");
			// With dialogs on, the native step runs with JPKI_OPT_NON, otherwise with
			// JPKI_OPT_SILENT, so the mode follows the same flag as the error dialogs.
			if ( bDialogFlg ) rc = jpkiPrivilegedExecutorNative.execute( JPKIPrivilegedExecutorNative.JPKI_OPT_NON );						// 証明書登録
			else rc = jpkiPrivilegedExecutorNative.execute( JPKIPrivilegedExecutorNative.JPKI_OPT_SILENT );
			log.info("******* jpkiPrivilegedExecutorNative.execute() end return code ="+Integer.toString(rc));
				
			// The executor's static errorCode is checked apart from the return value: a nonzero
			// value marks failure even when rc is 0, but without any dialog.
			if ( JPKIPrivilegedExecutorNative.errorCode != 0 ){
				iErrorCode = JPKI_ERROR;
			} 
			
			if ( rc != 0 ) {
				iErrorCode = JPKI_ERROR;
				// A cancelled or denied authorization is only logged, with no dialog; any other
				// nonzero rc becomes a message built from rc and the timestamp.
				if ( rc == JPKIMacroDefine.JPKI_UTILITY_ERR_AUTHORIZATION_CANCEL || rc == JPKIMacroDefine.JPKI_UTILITY_ERR_AUTHORIZATION_DENIED ) {
					log.warning("**** registBCACert() 認証に失敗しました。 ");
					return;
				} else {
					String resultMsg = JPKICreateMessage.creatAuthrizationResultMessage( rc, msgtime );
					if ( bDialogFlg ) JPKIOptionDialog.errOptionDialog( resultMsg,title );
					log.warning("**** registBCACert() 認証に失敗しました。 ");
					return;
				}
			}
		}
		catch (OutOfMemoryError err) {
			iErrorCode = JPKI_ERROR;
			msg = JPKICreateMessage.outOfMemoryErrorMessage( err, msgtime );		// メッセージ作成
			if ( bDialogFlg ) JPKIOptionDialog.errOptionDialog( msg,title );
			log.log(Level.SEVERE, err.getMessage(), err);
		}
		// ==================================================
		// その他の例外
		// ==================================================
		catch (Throwable t) {
			iErrorCode = JPKI_ERROR;
			msg = JPKICreateMessage.creatJNIMessage( t, msgtime );					// メッセージ作成
			if ( bDialogFlg ) JPKIOptionDialog.errOptionDialog( msg,title );
			log.log(Level.SEVERE, t.getMessage(), t);
		}
		// ==================================================
		// 終了処理
		// ==================================================
		finally {
			try {
				if (fis != null)
					fis.close();
				if (bis != null)
					bis.close();
			}
			catch (Throwable t) {
				iErrorCode = JPKI_ERROR;
				msg = JPKICreateMessage.creatJNIMessage( t,msgtime );			// メッセージ作成
				if ( bDialogFlg ) JPKIOptionDialog.errOptionDialog( msg,title );
				log.log(Level.SEVERE, t.getMessage(), t);
			} finally {
				// The END line is logged on every path, the early returns included.
				log.info("**** registBCACert() END");
			}
		}
	} 	// CA証明書登録処理end

	// 終了ステータス取得
	int getErrorCode(){
		// Meaningful only after registBCACert() has returned; before that it reports 0.
		return iErrorCode;
	}
}
