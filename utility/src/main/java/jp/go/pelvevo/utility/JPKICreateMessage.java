/*
 * Turns caught exceptions and native error codes into user-facing Japanese error text. Most entry
 * points pick a fixed message by exception type or error code, in some cases add detail from the
 * exception's top stack frame and from codes formatted by JPKIHashString.Show8DigitHexDump, then
 * pass the text through timeMessage and log the result as a warning before returning it. The
 * cancel cases in creatCrypJNIMessage and passwordChangerNativeMessage return an empty string
 * without logging or a time stamp. timeMessage reads the log level from the JPKIProperty
 * singleton, so that setting decides whether the caller-supplied time is appended.
 */
package jp.go.pelvevo.utility;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.logging.Logger;

import jp.go.pelvevo.appli.JPKICryptJNIException;
import jp.go.pelvevo.appli.JPKIUserCertException;

/*
 * メッセージ作成クラス
 */
class JPKICreateMessage {
    /**
     * Obtained under the same logger name that JPKIHashString uses.
     */
    private static Logger logger = JPKILog.getLogger("XJUZutilityregistbca");

    // 改行コード
    static String separator = System.getProperty("line.separator");

    // エラーメッセージ
    private static final String MSG_JNI_JAVA_FILENOTFOUND = "エラーが発生しました。" + separator + "証明書ファイルのオープンに失敗しました。";
    /**
     * These constants concatenate separator, which works because separator is declared above them
     * and static initializers run in textual order; the text is fixed once at class load.
     */
    private static final String MSG_JNI_FILE_READ_FILE = "エラーが発生しました。" + separator + "ファイル読み込みに失敗しました。";
    private static final String MSG_JNI_JAVA_NOMEMORY = "エラーが発生しました。" + separator + "メモリが不足しています。";
    private static final String MSG_JNI_NOMEMORY = "エラーが発生しました。" + separator + "メモリが不足しています。";
    private static final String MSG_JNI_PARAM = "エラーが発生しました。" + separator + "予期せぬエラーが発生しました。";
    private static final String MSG_JNI_UNKNOWN = "エラーが発生しました。" + separator + "予期せぬエラーが発生しました。";
    private static final String MSG_JNI_WIN_CANCELLED_BY_USER = "利用者がキャンセル行為を行いました。";
    private static final String MSG_JNI_WIN_CHV_BLOCKED = "エラーが発生しました。" + separator + "ICカードがロックされています。";
    private static final String MSG_JNI_WIN_ERR_BAD_HASH = "エラーが発生しました。" + separator + "予期せぬエラーが発生しました。";
    private static final String MSG_JNI_WIN_ERR_BAD_HASH_STATE = "エラーが発生しました。" + separator + "予期せぬエラーが発生しました。";
    private static final String MSG_JNI_WIN_ERR_BAD_KEY = "エラーが発生しました。" + separator + "予期せぬエラーが発生しました。";
    private static final String MSG_JNI_WIN_ERR_BAD_UID = "エラーが発生しました。" + separator + "予期せぬエラーが発生しました。";
    private static final String MSG_JNI_WIN_ERR_BAD_VER = "エラーが発生しました。" + separator + "予期せぬエラーが発生しました。";
    private static final String MSG_JNI_WIN_ERR_NO_MEMORY = "エラーが発生しました。" + separator + "メモリが不足しています。";
    private static final String MSG_JNI_WIN_NOT_READY = "エラーが発生しました。" + separator + "ICカードに接続できません。";
    private static final String MSG_JNI_WIN_OTHER = "エラーが発生しました。" + separator + "予期せぬエラーが発生しました。";
    private static final String MSG_JNI_OTHER = "エラーが発生しました。" + separator + "予期せぬエラーが発生しました。";
    private static final String MSG_USERCERT_DECODE_CERT = "エラーが発生しました。" + separator + "電子証明書(DER形式)の解析に失敗しました。";
    private static final String MSG_USERCERT_SHOW_VIEWER = "エラーが発生しました。" + separator + "予期せぬエラーが発生しました。";

    /*
     * JNI例外エラーメッセージ作成
     */
    static String creatJNIMessage(Throwable th, String time) {
        StringBuffer sb = new StringBuffer("エラーが発生しました。");
        sb.append(separator);
        sb.append("予期せぬエラーが発生しました。");
        // A null th throws NullPointerException here. With an empty stack trace the message stays
        // at the generic two lines; otherwise the top frame adds text such as
        // "(java.lang.NullPointerException:[run]予期せぬエラー<Foo.java(12)>)".
        if (th.getStackTrace().length > 0) {
            StackTraceElement stackTrace = th.getStackTrace()[0];
            sb.append("(");
            // 例外クラス名
            sb.append(th.getClass().getName() + ":");
            // 例外メソッド名
            sb.append("[" + stackTrace.getMethodName() + "]");
            // 例外クラス名(ファイル名(行))
            sb.append("予期せぬエラー<" + stackTrace.getFileName() + "(" + stackTrace.getLineNumber() + ")" + ">");
            sb.append(")");
        }

        // 現在時間追加
        String result = timeMessage(sb.toString(), time);
        // Logged after timeMessage, so the log line also carries the time whenever the log level
        // is nonzero.
        logger.warning(result);
        return result;
    }

    /*
     * OutOfMemoryErrorハンドラ
     */
    static String outOfMemoryErrorMessage(OutOfMemoryError e, String time) {
        // 現在時間追加
        String result = timeMessage(MSG_JNI_JAVA_NOMEMORY, time);
        logger.warning(result);
        return result;
    }

    /*
     * FileNotFoundExceptionハンドラ
     */
    static String fileNotFoundExceptionMessage(FileNotFoundException e, String time) {
        // 現在時間追加
        String result = timeMessage(MSG_JNI_JAVA_FILENOTFOUND, time);
        logger.warning(result);
        return result;
    }

    /*
     * IOExceptionハンドラ
     */
    static String ioExceptionMessage(IOException e, String time) {
        // 現在時間追加
        String result = timeMessage(MSG_JNI_FILE_READ_FILE, time);
        logger.warning(result);
        return result;
    }

    /*
     * JNI独自例外エラークラス処理
     */
    static String creatCrypJNIMessage(JPKICryptJNIException jpkiCryptJNIExcept, String time) {
        String message = "";
        StringBuffer sb = new StringBuffer();

        // errZ selects the message; winErrZ is read only when errZ is 2 and otherwise stays 0.
        int errZ = jpkiCryptJNIExcept.getErrorCode();
        int winErrZ = 0;
        // Both codes are formatted even when errZ is not 2; for example, errorCode 1 gives
        // "0x00000001".
        String errCode = JPKIHashString.Show8DigitHexDump(jpkiCryptJNIExcept.getErrorCode());
        String winErrCode = JPKIHashString.Show8DigitHexDump(jpkiCryptJNIExcept.getWinErrorCode());
        JPKIMacroDefine.getMacroName(jpkiCryptJNIExcept.getWinErrorCode());

        // Codes 1, 8, 9 and 99 map to fixed texts, 2 defers to the Windows code, and anything else
        // falls to MSG_JNI_OTHER.
        switch (errZ) {
            case 1:
                message = MSG_JNI_PARAM;
                break;

            case 2:
                // Windowsエラー
                winErrZ = jpkiCryptJNIExcept.getWinErrorCode();
                // Each listed Windows code picks the message constant assigned beside it; unlisted
                // codes get MSG_JNI_WIN_OTHER.
                switch (winErrZ) {
                    case -2146893823:
                        message = MSG_JNI_WIN_ERR_BAD_UID;
                        break;
                    case -2146893822:
                        message = MSG_JNI_WIN_ERR_BAD_HASH;
                        break;
                    case -2146893821:
                        message = MSG_JNI_WIN_ERR_BAD_KEY;
                        break;
                    case -2146893817:
                        message = MSG_JNI_WIN_ERR_BAD_VER;
                        break;
                    case -2146893812:
                        message = MSG_JNI_WIN_ERR_BAD_HASH_STATE;
                        break;
                    case -2146893810:
                        message = MSG_JNI_WIN_ERR_NO_MEMORY;
                        break;
                    case -2146435056:
                        message = MSG_JNI_WIN_NOT_READY;
                        break;
                    case -2146434964:
                        message = MSG_JNI_WIN_CHV_BLOCKED;
                        break;
                    // This code yields an empty message, which ends the method below without
                    // logging or a time stamp.
                    case -2146434962:
                        // 利用者によるキャンセル
                        message = "";
                        break;
                    default:
                        message = MSG_JNI_WIN_OTHER;
                        break;
                }
                break;

            case 8:
                message = MSG_JNI_NOMEMORY;
                break;

            case 9:
                message = MSG_JNI_JAVA_NOMEMORY;
                break;

            case 99:
                message = MSG_JNI_UNKNOWN;
                break;

            default:
                message = MSG_JNI_OTHER;
                break;
        }

        // メッセージがない場合は処理を終了する
        if (message.length() < 1) {
            return message;
        }

        // ICカードロック・未接続の場合は詳細を付加しない
        if ((errZ == 2) &&
            ((winErrZ == -2146434964) ||
            (winErrZ == -2146435056))) {
            // 現在時間追加
            String result = timeMessage(message, time);
            logger.warning(result);
            return result;
        }

        // Stackトレースからファイル名・メソッド名を抽出
        if (jpkiCryptJNIExcept.getStackTrace().length > 0) {
            StackTraceElement stackTrace = jpkiCryptJNIExcept.getStackTrace()[0];
            sb.append(message + "(");
            // 例外クラス名
            sb.append(jpkiCryptJNIExcept.getClass().getName());
            if (stackTrace != null) {
                // 例外メソッド名
                sb.append(":[" + stackTrace.getMethodName() + "]" + jpkiCryptJNIExcept.getMessage());
                // エラーコード
                sb.append("(" + errCode);
                // Windowsエラーコード
                sb.append("," + winErrCode);
                sb.append(")");
                // ファイル名(行)
                sb.append("<" + stackTrace.getFileName() + "(" + stackTrace.getLineNumber() + ")" + ">");
            }
            sb.append(")");
            // メッセージ再設定
            message = sb.toString();
        }

        // 現在時間追加
        String result = timeMessage(message, time);
        logger.warning(result);
        return result;
    }

    /*
     * JNI独自例外(JPKIUserCertException)エラークラス処理
     */
    static String creatUserCertJNIMessage(JPKIUserCertException e, String time) {
        String message = "";
        StringBuffer sb = new StringBuffer();
        int errZ = e.getErrorCode();
        String errCode = JPKIHashString.Show8DigitHexDump(e.getErrorCode());
        // Only -104 selects the certificate-decoding text; every other code shares
        // MSG_USERCERT_SHOW_VIEWER. -104 is formatted as "0xFFFFFF98".
        if ( errZ == -104 ) {
            message = MSG_USERCERT_DECODE_CERT;
        } else {
            message = MSG_USERCERT_SHOW_VIEWER;
        }

        // Detail format is message(ClassName(0xCODE:[method]decimalCode<File(line)>), so the code
        // appears in both hex and decimal, e.g. "(…(0xFFFFFF98:[m]-104<F.java(10)>)".
        if (e.getStackTrace().length > 0) {
            StackTraceElement stackTrace = e.getStackTrace()[0];
            sb.append(message + "(");
            // 例外クラス名
            sb.append(e.getClass().getName());
            if (stackTrace != null) {
                // エラーコード
                sb.append("(" + errCode);
                // 例外メソッド名
                sb.append(":[" + stackTrace.getMethodName() + "]" + e.getErrorCode());
                // ファイル名(行)
                sb.append("<" + stackTrace.getFileName() + "(" + stackTrace.getLineNumber() + ")" + ">");
            }
            sb.append(")");
            // メッセージ再設定
            message = sb.toString();
        }

        // 現在時間追加
        String result = timeMessage(message, time);
        logger.warning(result);
        return result;
    }

    /*
     * JPKIPasswordChangerNativeエラーコード処理
     */
    static String passwordChangerNativeMessage(String time) throws Exception {
        String message = "";

        // エラー種別とエラーコード
        String newErrType = JPKIHashString.Show8DigitHexDump(JPKIPasswordChangerNative.err_type).toUpperCase();
        String newErrCode = JPKIHashString.Show8DigitHexDump(JPKIPasswordChangerNative.err_code).toUpperCase();

        // Only the eight internal-failure codes reach the API switch and the common tail below;
        // every other case returns from inside this switch.
        switch (JPKIPasswordChangerNative.err_code) {
            case JPKIMacroDefine.JPKI_E_MEM_ALLOC:
            case JPKIMacroDefine.JPKI_E_BAD_HANDLE:
            case JPKIMacroDefine.JPKI_E_BAD_PUB_KEY:
            case JPKIMacroDefine.JPKI_E_NOT_PRIVATE_KEY:
            case JPKIMacroDefine.JPKI_E_NOT_PUBLIC_KEY:
            case JPKIMacroDefine.JPKI_E_BAD_DIGEST_H:
            case JPKIMacroDefine.JPKI_E_BAD_VERIFY_H:
            case JPKIMacroDefine.JPKI_E_BAD_SIGN:
                // The text names the API that failed, e.g.
                // "[ERR_OCCURRED_JPKICONNECT]type=0x00000001code=0x00000002". The initialize case
                // omits type and code, and an unlisted API falls back to MSG_E_ERROR.
                switch(JPKIPasswordChangerNative.err_occurred_API) {
                    case JPKIMacroDefine.ERR_OCCURRED_JPKIINITIALIZE:
                        message = "[ERR_OCCURRED_JPKIINITIALIZE]" ;
                        break;
                    case JPKIMacroDefine.ERR_OCCURRED_JPKIFINALIZE:
                        message = "[ERR_OCCURRED_JPKIFINALIZE]" + "type=" + newErrType + "code=" + newErrCode;
                        break;
                    case JPKIMacroDefine.ERR_OCCURRED_JPKICONNECT:
                        message = "[ERR_OCCURRED_JPKICONNECT]" + "type=" + newErrType + "code=" + newErrCode;
                        break;
                    case JPKIMacroDefine.ERR_OCCURRED_JPKIDISCONNECT:
                        message = "[ERR_OCCURRED_JPKIDISCONNECT]" + "type=" + newErrType + "code=" + newErrCode;
                        break;
                    case JPKIMacroDefine.ERR_OCCURRED_JPKICHANGEPASSWORD:
                        message = "[ERR_OCCURRED_JPKICHANGEPASSWORD]" + "type=" + newErrType + "code=" + newErrCode;
                        break;
                    default:
                        message = JPKIMacroDefine.MSG_E_ERROR;
                        break;
                }
                break;

            case JPKIMacroDefine.JPKI_E_FAIL_TO_AUTH:
                message = JPKIMacroDefine.JPKI_UTILITY_MSG_E_PASSWORD_IS_WRONG;

                {
                    // 現在時間追加
                    String result = timeMessage(message, time);
                    logger.warning(result);
                    return result;
                }

            case JPKIMacroDefine.JPKI_E_PASS_IS_NOT_AVAILABLE:
                message = JPKIMacroDefine.JPKI_UTILITY_MSG_E_AN_INTEGRATED_CIRCUIT_CARD_LOCKS;

                {
                    // 現在時間追加
                    String result = timeMessage(message, time);
                    logger.warning(result);
                    return result;
                }

            // User cancel returns "" with no logging, matching the cancel handling in
            // creatCrypJNIMessage.
            case JPKIMacroDefine.JPKI_E_USER_CANCEL:
                message = "";

                {
                    return message;
                }

            // Any code not listed above is reported with the card-not-connectable text.
            default:
                message = JPKIMacroDefine.JPKI_UTILITY_MSG_E_NOT_CONNECTABLE_WITH_CARD;

                {
                    // 現在時間追加
                    String result = timeMessage(message, time);
                    logger.warning(result);
                    return result;
                }
        }

        // 現在時間追加
        String result = timeMessage(message, time);
        logger.warning(result);
        return result;
    }

    /*
     * メッセージと現在時間を作成
     */
    static String timeMessage(String mes, String time) {

        // The log level is a string property. A null level or "0" leaves mes unchanged, any other
        // integer appends two line breaks and the time, and a non-numeric value makes parseInt
        // throw NumberFormatException to the caller. For example, level "1", mes "A" and time "T"
        // give "A" + separator + separator + "T".
        JPKIProperty prop = JPKIProperty.getInstance();

        // ログレベルが0以外の場合に時間を追加
        if (prop.getLogLevel() != null)
        {
            if (Integer.parseInt(prop.getLogLevel()) != 0) {
                mes = mes + separator + separator + time;
            }
        }
        return mes;
    }

    /*
     * 認可結果メッセージを作成
     */
    static String creatAuthrizationResultMessage(int ErrCode,String time) {

        String errMessage = "";

        // Cancel, denied and success leave errMessage empty; any other code gets the
        // unexpected-result text with the decimal code, so 42 ends in "(42)".
        switch(ErrCode) {
            // メッセージを作成しない結果コード
            case JPKIMacroDefine.JPKI_UTILITY_ERR_AUTHORIZATION_CANCEL:
            case JPKIMacroDefine.JPKI_UTILITY_ERR_AUTHORIZATION_DENIED:
            case JPKIMacroDefine.JPKI_UTILITY_ERR_AUTHORIZATION_SUCCESS:
                break;
            // 上記以外は未分類のエラーコードを表示
            default:
                errMessage = JPKIMacroDefine.JPKI_UTILITY_MSG_ERR_AUTHORIZATION_UNEXPECTED + "(" +
                             Integer.toString(ErrCode) + ")";
                break;
        }

        // 現在時間追加
        String result = timeMessage(errMessage, time);
        logger.warning(result);

        return result;
    }
}
