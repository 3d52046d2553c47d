/*
 * Entry point: silent mode is chosen only when the sole argument is exactly "-s". The flag then
 * goes to a JPKIRegister, which sets its default look and feel and runs registBCA.
 */
package jp.go.pelvevo.utility;

/**
 * 電子証明書の自己署名証明書登録メインクラスです
 *
 */
public class JPKIRegistBCA {

	/**
	 * メイン処理
	 * 
	 * @param args 起動引数
	 *     -s サイレント動作：メッセージ表示を行わない
	 * 
	 */
	public static void main(String[] args) {

        // サイレント動作の判定
		boolean attFlg = true;
        if (args.length == 1) {
        	if ("-s".equals(args[0])) {
                // 出力抑止
        		attFlg = false;
        	}
        }

        JPKIRegister obj = new JPKIRegister(attFlg);

        obj.setDefaultLookAndFeel();
        obj.registBCA();

    }
}
