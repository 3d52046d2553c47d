/*
 * Drives the registration: registBCA() runs the JPKIRegistBCACert step with the same dialog flag,
 * copies its status, then always ends the JVM with that status as the exit code. A success notice
 * appears only on MAC_OS, with status 0 and dialogs on. setDefaultLookAndFeel() is a separate
 * helper that moves Swing from the cross-platform to the system look and feel.
 */
package jp.go.pelvevo.utility;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

class JPKIRegister {
	private static String msg = "";																		// メッセージ
	private static String msgtime = "";																	// メッセージ時間
	private static Logger		log		= JPKILog.getLogger("XJUZutilityregistbca");					// ログ
	private static String title = "";																	// タイトル名
	private boolean bDialogFlg = true;																	// ダイアログ表示フラグ
	private int	iErrorCode = 0;																			// 終了コード
	/**
	 * コンストラクター
	 */
	public JPKIRegister( boolean bflg ){
		bDialogFlg = bflg;
	}
	/**
	 * CA証明書登録処理
	 */
	void registBCA() {
		try {
			log.info("**** registBCA() START");
			msgtime = JPKITime.time();
			
			/**
			 * 証明書の登録
			 */
			JPKIRegistBCACert jpkiregistbcacert = new JPKIRegistBCACert( bDialogFlg );			// 証明書登録処理
			jpkiregistbcacert.registBCACert();													// 証明書登録
			iErrorCode = jpkiregistbcacert.getErrorCode();
		} catch (Throwable t) {
			// Only exceptions that escape the registration object reach here; its own failures
			// arrive through getErrorCode().
			iErrorCode = JPKIRegistBCACert.JPKI_ERROR;
			title = "BCAの自己署名証明書登録";															// タイトル名
			msg = JPKICreateMessage.creatJNIMessage( t, msgtime );					// メッセージ作成
			if ( bDialogFlg ) JPKIOptionDialog.errOptionDialog( msg,title );
			log.log(Level.SEVERE, t.getMessage(), t);
		} finally {
			if ( JPKIPlatformChecker.check() == JPKIPlatformChecker.MAC_OS &&
				   iErrorCode == JPKIRegistBCACert.JPKI_SUCCESS ){
				if ( bDialogFlg ) {

					JLabel mes = new JLabel("Javaの実行環境にJPKI利用者ソフトのプログラムを登録しました。");
					Object[] message = { mes };
					Object[] options = { "OK" };
					JOptionPane op = new JOptionPane(message,
							JOptionPane.INFORMATION_MESSAGE,
							JOptionPane.DEFAULT_OPTION,
							null, options,
							options[0]);
					op.createDialog(null, "").setVisible(true);
				}
			}
			log.info("**** registBCA() END");
			// Runs from finally, so the process exits with 0 or 101 on every path and nothing
			// after registBCA() in the caller runs.
			System.exit( iErrorCode );
		}
	} // 証明書登録処理END
	
	/**
	 * 画面(GUI)のLook & Feel をOSデフォルトに設定
	 */
	boolean setDefaultLookAndFeel() {
		try {
			// Only the cross-platform default is replaced, so a look and feel chosen elsewhere is
			// kept; any failure is logged and returned as false.
			if (UIManager.getLookAndFeel().getClass().getName().equals(
					UIManager.getCrossPlatformLookAndFeelClassName())) {
				UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
			}
		} catch (Exception e) {
			// 例外の詳細はログに記録
			log.severe(e.getMessage());
			return false;
		}
		return true;
	}


}
