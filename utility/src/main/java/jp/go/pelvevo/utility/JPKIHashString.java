/*
 * Computes a digest of certificate bytes with MessageDigest and renders it as upper-case hex, and
 * formats 32-bit codes as fixed 8-digit hex for the message builders. On any failure getHashString
 * builds its text through JPKICreateMessage.creatJNIMessage and can show it in an error dialog.
 * msg and msgtime are static, so concurrent calls share them.
 */
package jp.go.pelvevo.utility;

import java.security.MessageDigest;
import java.util.logging.Level;
import java.util.logging.Logger;

/*
 * JPKIHashStringクラス
 */
public class JPKIHashString {
    private static Logger logger = JPKILog.getLogger("XJUZutilityregistbca");
    private static String msg = "";
    private static String title = "BCAの自己署名証明書登録";
    private static String msgtime="";


    /*
     * ハッシュ値計算
     */
    static String getHashString (String algorithm, byte[] cert) {
        // The two-argument form always allows the error dialog.
        return getHashString( algorithm, cert, true);
    }


    /*
     * ハッシュ値計算
     */
    static String getHashString (String algorithm, byte[] cert, boolean bDialogFlg) {
        // Any Throwable, such as an unknown algorithm or a null cert, is logged and turned into
        // "". The dialog appears only when bDialogFlg is true.
        try {
            logger.info("**** getHashString(String alg, byte[] cert) START");

            // The time is taken before hashing so that a failure message carries it; because
            // msgtime is static, it keeps the previous value if this call throws.
            msgtime = JPKITime.time() ;
            MessageDigest dig = MessageDigest.getInstance(algorithm);
            dig.update(cert);
            byte[] digbyte = dig.digest();

            // HEX文字列変換
            return getHexString(digbyte).toUpperCase();

        }  catch (Throwable t) {
            // 例外メッセージ作成
            msg = JPKICreateMessage.creatJNIMessage(t, msgtime);
            // 例外ダイアログ表示
            if (bDialogFlg)
            {
                JPKIOptionDialog.errOptionDialog(msg, title);
            }
            logger.log(Level.SEVERE, t.getMessage(), t);
            return "";
        } finally {
            logger.info("**** getHashString(String alg, byte[] cert) END");
        }
    }

    /*
     * HEX文字列変換
     */
    static String getHexString(byte[] ba) {
        logger.info("**** getHexString(byte[] ba) START");
        int bal = ba.length;
        String hexString = "";
        for (int i = 0; i < bal; i++) {
            hexString = hexString + toHexChar(ba[i]);
        }
        logger.info("**** getHexString(byte[] ba) END");
        return hexString.toUpperCase();
    }

     /*
      * HEX文字変換
      */
    private static String toHexChar(int i) {
        logger.info("**** toHexChar(int i) START");
        String hexChar = "00";
        // A byte arrives sign-extended, so a negative value gives eight digits and only the last
        // two are kept: byte -1 gives "ffffffff", then "ff"; byte 10 gives "a", then "0a".
        String tmp = Integer.toHexString(i);
        int l = tmp.length();
        if (l > 1) {
            // 下位2桁を使用
            hexChar = tmp.substring(l - 2, l);
        } else if (l == 1) {
            hexChar = "0" + tmp;
        }
        logger.info("**** toHexChar(int i) END");
        return hexChar;
    }

    /*
      * 8桁Hexダンプ
     */
    static String Show8DigitHexDump(long num8bytes) {
        // OR-ing 0x100000000 forces nine hex digits, and substring(1,9) drops the leading 1, which
        // leaves the low 32 bits zero-padded: 255 gives "0x000000FF" and -1 gives "0xFFFFFFFF".
        return "0x" + Long.toHexString(0x100000000L | (0xffffffffL & num8bytes)).substring(1,9).toUpperCase();
    }
}
