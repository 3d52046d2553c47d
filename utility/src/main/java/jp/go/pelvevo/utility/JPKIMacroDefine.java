/*
 * Collects, as static package-private constants of one class, the Japanese button labels, window
 * titles, descriptions, launch and resource paths, password rules, messages and numeric result
 * codes that other classes of this package read directly. Some labels and descriptions are wrapped
 * in HTML, using <BR> for fixed line breaks and <U> to underline the mnemonic letter. Multi-line
 * messages are built by concatenating the platform line separator, which is read once when the
 * class loads. The single method maps a fixed set of signed integer codes to name strings and
 * returns UNKNOWN for any other code.
 */
package jp.go.pelvevo.utility;

/**
 * MacroDefine
 *
 */
class JPKIMacroDefine{



    // 改行文字
    static String separator = System.getProperty("line.separator");

/*--------------------- ボタンに表示されるラベル -------------------*/
    static final String    JPKI_UTILITY_USER_CERTIFICATE_DISPLAY_LABEL
    = "<HTML><P ALIGN=CENTER>電子証明書を<BR>確認する(<U>U</U>)</P></HTML>";                                                     //利用者証明書表示ボタン

    /**
     * Plain-text labels like this one put the mnemonic letter in parentheses as ordinary text,
     * whereas the HTML labels underline that letter with a <U> tag.
     */
    static final String    JPKI_UTILITY_PREFECTURAL_GOVERNOR_LABEL
    = "自己署名証明書を見る(T)";                                                //都道府県知事の証明書表示ボタン

    static final String    JPKI_UTILITY_GPKI_LGPKI_CERTIFICATE_DISPLAY_LABEL
    = "証明書ファイルを開く(O)";                                    //GPKI,LGPKI証明書表示

    static final String    JPKI_UTILITY_ONLINE_LAPSE_APPLICATION_LABEL
    = "オンライン失効申請(R)";                           //オンライン失効申請ボタン

    static final String    JPKI_UTILITY_ELECTRONIC_SIGNATURE_LABEL
    = "電子署名を付与／検証する(V)";                   //電子署名付与機能ボタン

    static final String    JPKI_UTILITY_PASSWORD_CHANGE_LABEL
    = "パスワード変更";                    //パスワード変更

    static final String    JPKI_UTILITY_PORTAL_SITE_DISPLAY_LABEL
    = "<HTML><P ALIGN=CENTER>JPKIポータル<BR>サイトを閲覧(<U>P</U>)</P></HTML>";                   //JPKIサイトボタン

    static final String    JPKI_UTILITY_SELF_SIGNING_CERTIFICATE_OF_BCA_LABEL
    = "JREに証明書を登録する(D)";   //BCA自己署名証明書を登録するボタン

    static final String    JPKI_UTILITY_SOFTWARE_OPERATION_CHECK_LABEL
    = "ソフトウェアの動作を確認する(S)";                 //ソフトウェア動作確認ボタン

    static final String    JPKI_UTILITY_CLOSES_LABEL
    = "閉じる(C)";    //閉じるボタン

    static final String    JPKI_UTILITY_HELP_LABEL
    = "ヘルプ(H)";    //ヘルプ

/*-----------------------   TITLI                          --------*/


    static final String    JPKI_UTILITY_USER_CLIENT_SOFTWARE_TITLI
    = "公的個人認証サービス利用者クライアントソフト";   //公的個人認証サービス利用者クライアントソフト


    /**
     * Both literals are constants and contain no separator, so the concatenation is folded into
     * one compile-time constant; the <BR> tag sets the only line break, at a fixed spot in the
     * sentence.
     */
    static final String    JPKI_UTILITY_USER_CLIENT_TITLE_DETAIL
    = "<HTML><P>JPKI利用者ソフトはICカードに格納された電子証明書の確認や、電子申請等を行うため" +
            "のJPKIに関する設定を行う<BR>ためのソフトウェアです。</P></HTML>";                           //利用者クライアントソフトタイトル説明

    static final String    JPKI_UTILITY_USER_CLIENT_TITLI
    = "JPKI利用者ソフト";//JPKI利用者ソフト

    static final String    JPKI_UTILITY_USER_CERTIFICATE_DISPLAY_TITLE
    = "利用者証明書表示";              //利用者証明書表示

    static final String    JPKI_UTILITY_USER_CERTIFICATE_DISPLAY_TITLE_DETAIL
    = "<HTML><P>ICカードに格納された自分の電子証明書を<BR>表示します。</P></HTML>";        //利用者証明書タイトル説明

    static final String    JPKI_UTILITY_CA_CERTIFICATE_DISPLAY_TITLE
    = "都道府県知事の証明書表示";                   //都道府県知事の証明書表示

    static final String    JPKI_UTILITY_PREFECTURAL_GOVERNOR_LABEL_DETAIL
    = "<HTML><P>ICカードに格納された都道府県知事の自己署名証明書を<BR>表示します。</P></HTML>";                           //都道府県知事の証明書表示タイトル説明

    static final String    JPKI_UTILITY_GPKI_LGPKI_CERTIFICATE_DISPLAY_TITLE
    = "電子証明書表示"; //電子証明書表示

    static final String    JPKI_UTILITY_GPKI_LGPKI_CERTIFICATE_DISPLAY_LABEL_DETAIL
    = "電子証明書のファイル（*.cer）を表示します。";  //電子証明書表示タイトル説明

    static final String    JPKI_UTILITY_ONLINE_LAPSE_APPLICATION_TITLE
    = "オンライン失効申請";             //オンライン失効申請

    static final String    JPKI_UTILITY_ONLINE_LAPSE_APPLICATION_LABEL_DETAIL
    = "自分の電子証明書のオンライン失効申請を行います。";      //オンライン失効申請タイトル説明

    static final String    JPKI_UTILITY_ELECTRONIC_SIGNATURE_TITLE
    = "公的個人認証サービス　電子署名付与・検証機能";//電子署名付与機能 title

    static final String    JPKI_UTILITY_ELECTRONIC_SIGNATURE_LABEL_DETAIL
    = "<HTML><P>ファイルに電子署名を付与したり、ファイルに付与され<BR>た電子署名の検証を行います。</P></HTML>";     //電子署名付与機能説明

    static final String    JPKI_UTILITY_PUBLIC_PASSWORD_CHANGE_TITLE
    = "公的個人認証サービス　パスワード変更機能";//パスワード変更機能 title

    static final String    JPKI_UTILITY_PASS_CHANGE_ERR_TITLE
    = "パスワード変更";

    static final String    JPKI_UTILITY_PORTAL_SITE_DISPLAY_TITLE
    = "JPKIポータルサイト表示";    //JPKIポータルサイト

    static final String    JPKI_UTILITY_LINK_DISPLAY_TITLE
    = "JPKIについてのリンク";     //JPKIリンク

    /**
     * The two <BR> tags break the sentence at hard-coded points, so any edit to the wording means
     * placing them again by hand.
     */
    static final String    JPKI_UTILITY_PORTAL_SITE_DISPLAY_LABEL_DETAIL
    = "<HTML><P>Webブラウザを起動し、公的個人認証サー<BR>ビスを利用する電子申請等の情報が掲載さ<BR>れたJPKIポータルサイトを表示します。</P></HTML>";//JPKIポータルサイトタイトル説明

    static final String    JPKI_UTILITY_SELF_SIGNING_CERTIFICATE_OF_BCA_TITLE
    = "BCAの自己署名証明書登録";          //BCA自己署名証明書

    /**
     * Like the other HTML descriptions, the visible line breaks come only from the embedded <BR>;
     * line breaks in the Java source would not appear in the text.
     */
    static final String    JPKI_UTILITY_SELF_SIGNING_CERTIFICATE_OF_BCA_LABEL_DETAIL
    = "<HTML><P>Javaの証明書ストアにJPKI BCAの自己署名証明書を登<BR>録します。（必要な方のみ行ってください。）</P></HTML>";   //BCA自己署名証明書タイトル説明

    static final String    JPKI_UTILITY_SOFTWARE_OPERATION_CHECK_TITLE
    = "公的個人認証サービス　ソフトウェア動作確認機能";             //ソフトウェア動作確認

    static final String    JPKI_UTILITY_SOFTWARE_OPERATION_CHECK_ERR_TITLE
    = "ソフトウェア動作確認";
    static final String    JPKI_UTILITY_SOFTWARE_OPERATION_CHECK_LABEL_DETAIL
    = "<HTML><P>ICカードリーダライタやJPKI利用者ソフトの動作を確認<BR>します。</P></HTML>";          //ソフトウェア動作確認タイトル説明

    static final String    JPKI_UTILITY_HELP_TITLE
    = "オンラインヘルプ表示";                   //ヘルプ

    static final String    JPKI_UTILITY_HELP_LABEL_DETAIL
    = "<HTML><P>オンラインマニュアルを<BR>表示します。</P></HTML>";    //ヘルプタイトル説明

    static final String    JPKI_UTILITY_TEXT_EXPLAIN
    = "以下の機能は必要な場合にお使いください。詳細についてはヘルプをご参照ください。";   //テキストフィールド説明書き


/*-------------------------　  Defien --------------------*/

    /*------------------------パス---------------------*/

    static final String    JPKI_UTILITY_DEFINE_PATH = "./JPKIRegistBCA.app/Contents/Resources/";//通常ののランチャー

    /**
     * Points to the stub executable inside a nested .app bundle under
     * JPKIRegistBCA.app/Contents/Resources, the same directory named by JPKI_UTILITY_DEFINE_PATH.
     * The paired _WIN constant holds only a jar file name with no directory.
     */
    static final String    JPKI_UTILITY_ONLINE_LAPSE_PATH = "./JPKIRegistBCA.app/Contents/Resources/JPKIRevoke.app/Contents/MacOS/JavaApplicationStub";//オンライン失効申請 ランチャのパス
    static final String    JPKI_UTILITY_ONLINE_LAPSE_PATH_WIN = "JPKIRevoke.jar";//オンライン失効申請 ランチャのパス


    /**
     * Follows the same nested-bundle layout as the revocation launcher above, with a bare jar name
     * as its _WIN counterpart.
     */
    static final String    JPKI_UTILITY_VERIFICATIONFUNCTION_PATH = "./JPKIRegistBCA.app/Contents/Resources/JPKISignature.app/Contents/MacOS/JavaApplicationStub";//電子署名付与機能のパス
    static final String    JPKI_UTILITY_VERIFICATIONFUNCTION_PATH_WIN = "JPKISignature.jar" ;//電子第名付与機能のパス
    

    /**
     * Places the certificate file in the same Resources directory as the launchers, while the
     * FILE_NAME constant below names the same file relative to the working directory.
     */
    static final String JPKI_UTILITY_BCA_SELF_CERTIFICATE_PATH ="./JPKIRegistBCA.app/Contents/Resources/JPKIBCA.cer";// BCA自己署名証明書 ランチャのパス
    static final String JPKI_UTILITY_BCA_SELF_CERTIFICATE_FILE_NAME ="./JPKIBCA.cer";//BCAの自己署名証明書のファイル名
    /**
     * This string matches the well-known location of the default trust store under a Java home
     * directory. Its leading slash means a home path without a trailing separator can be prefixed
     * to it directly.
     */
    static final String JPKI_UTILITY_BCA_SELF_CERTIFICATE = "/lib/security/cacerts"         ; //JREのキーストアのパス

    /**
     * Both JNI names are bare base names with no directory, prefix or file extension.
     */
    static final String JPKI_UTILITY_IC_CARD_READER_WRITER   ="JPKISCardLibjni"           ;//jniファイル名

    static final String JPKI_UTILITY_JNI_SMARTCARDSDK_FILE_NAME  ="JPKISlardLibjni"         ;//jniファイル名


    /**
     * Unlike the "./JPKIRegistBCA.app" paths, this one has no leading "./" and names a different
     * bundle, so it resolves against whatever base it is joined to.
     */
    static final String JPKI_UTILITY_PATH_RESOURSE   ="JPKIUTILITY.app/Contents/Resources/";//リソースのパス

    static final String JPKI_UTILITY_FILE_NAME_JPKIPRIVILEGE_EXCUTOR_JNILIB = "JPKIPrivilegedExecutorjni";
    /**
     * A jar file name only, with no directory, like the other _WIN launcher names.
     */
    static final String JPKI_UTILITY_FILE_NAME_JPKIREGISTKEYSTOREBCA = "JPKIRegistKeyStoreBCA.jar" ;
    /*----------------HELP PATH -----------------------*/
    static final String JPKI_UTILITY_HELP_HTML_FILEPATH="/JPKIUtility.app/Contents/Resources/Help/index.htm";


    /*---------------- エラーコード ------------------*/
    static final int JPKI_UTILITY_ERR_AUTHORIZATION_SUCCESS = 0;                //呼び出しは成功
    /**
     * Authorization failure codes run from -60001 to -60011 and then jump to -60031 through
     * -60033. No values in between are defined, and 0 alone means success.
     */
    static final int JPKI_UTILITY_ERR_AUTHORIZATION_INVALIDSET = -60001;         //AuthorizationSet のポインタが不正
    static final int JPKI_UTILITY_ERR_AUTHORIZATION_INVALIDREF = -60002;         //Authorization オブジェクトへの参照が不正
    static final int JPKI_UTILITY_ERR_AUTHORIZATION_INVALIDTAG = -60003;         //Authorization Tag が引数に渡す Authorization に存在しない
    static final int JPKI_UTILITY_ERR_AUTHORIZATION_INVALIDPOINTER = -60004;     //他のポインタが不正
    static final int JPKI_UTILITY_ERR_AUTHORIZATION_DENIED = -60005;             //コンテクストやパッケージフラグの変更は指定されたパッケージから許可されていない
    static final int JPKI_UTILITY_ERR_AUTHORIZATION_CANCEL = -60006;             //ユーザーが要求をキャンセル
    static final int JPKI_UTILITY_ERR_AUTHORIZATION_INTERRACTNOTALLOWED = -60007;//ユーザーインターフェースの表示が不可能
    static final int JPKI_UTILITY_ERR_AUTHORIZATION_INTERNAL = -60008;           //内部エラーが発生
    static final int JPKI_UTILITY_ERR_AUTHORIZATION_EXTERNALIZENOTALLOWED= -60009;//プロセス間通信が禁止されているアプリケーションへ Authorization オブジェクトを渡そうとした
    static final int JPKI_UTILITY_ERR_AUTHORIZATION_INTERNALIZENOTALLOWED = -60010;//プロセス間通信が禁止されているアプリケーションから Authorization オブジェクトを受け取った
    static final int JPKI_UTILITY_ERR_AUTHORIZATION_INVALIDFLAGS = -60011;        //AuthorizationFlags に誤りがある
    static final int JPKI_UTILITY_ERR_AUTHORIZATION_TOOLEXECUTEFAILURE = -60031;  //プロセスが実行失敗、又は認証ツールが終了
    static final int JPKI_UTILITY_ERR_AUTHORIZATION_TOOLENVIRONMENTERROR  = -60032;//システムエラーが発生
    static final int JPKI_UTILITY_ERR_AUTHORIZATION_BADADDRESS = -60033;          //認証ツールへのアドレスが不正である

    /**
     * Every message that uses separator is built during static initialization, which runs in
     * textual order. The separator declaration therefore has to stay above each constant that
     * concatenates it, and each message captures the value held at that moment.
     */
    static final String JPKI_UTILITY_MSG_ERR_AUTHORIZATION_UNEXPECTED
                                                              = "エラーが発生しました。"+separator+"BCAの自己署名証明書登録に失敗しました。";
    /**
     * Like the message above, it splits into two lines with the platform separator, so the break
     * renders as \n or \r\n depending on the system the code runs on.
     */
    static final String JPKI_UTILITY_MSG_ERR_AUTHORIZATION_DENIED
                                                              = "認証を何回か試みましたが、制限されている再試行の回数を超えてしまいました。"+separator+"後でもう一度やり直してください。" ;

    /*---------------- パスワード関連 ------------------*/
    static final String JPKI_UTILITY_PASS_CHANGE               = "パスワード変更機能";//パスワード変更機能
    static final String JPKI_UTILITY_NOW_PASSWORD              = "現在のパスワード";//現在のパスワード
    static final String JPKI_UTILITY_NEW_PASSWORD              = "新しく設定するパスワード";//新しく設定するパスワード
    static final String JPKI_UTILITY_PASSWORD                  = "(確認のためにもう一度入力してください)";//新しく設定するパスワードの確認入力
    /**
     * The message JPKI_UTILITY_NUMBER_OF_BEAMS spells out "4文字以上16文字以下", meaning both ends are
     * inclusive. That text hard-codes these numbers, so changing either limit means editing the
     * message as well.
     */
    static final int    JPKI_UTILITY_PASSWORD_LIMIT_MINI       = 4;//パスワードの最小文字数
    static final int    JPKI_UTILITY_PASSWORD_LIMIT_MAX        = 16;//パスワードの最大文字数

    /**
     * The array has 36 one-character strings: the 26 upper-case letters A to Z, then the digits 0
     * to 9. It contains no lower-case letters and no symbols.
     */
    static final String[] JPKI_UTILITY_CHECK_PASSWORD = {"A", "B", "C", "D", "E", "F", "G", "H",
                                                 "I", "J", "K", "L", "M", "N", "O", "P",
                                                 "Q", "R", "S", "T", "U", "V", "W", "X",
                                                 "Y", "Z", "0", "1", "2", "3", "4", "5",
                                                 "6", "7", "8", "9"};//半角英数字の配列

/**
 * Result messages for registering the BCA certificate in the Java keystore: failure, success,
 * password prompt, cancellation and the overwrite question for a duplicate alias.
 */
static final String JPKI_UTILITY_CERTIFICATE_OF_BCA ="証明書の登録に失敗しました。";//証明書失敗
static final String JPKI_UTILITY_CERTIFICATE_OF_BCA_OK = "Javaのキーストアに証明書が登録されました。";//BCA証明書登録
static final String JPKI_UKTILITY_CERTIFICATE_PASSWORD = "Javaのキーストアのパスワードを入力して下さい。";//BCA自己署名証明書のパスワード
static final String JPKI_UTILITY_REGISTRATION_OF_CERTIFICATE_STOPPED = "証明書の登録を中止しました。";
//証明書の登録を中止しました。
static final String JPKI_UTIILTY_OVERWRITE_REGISTRATION = "同一のエイリアス名がすでに存在します。上書き登録してもよろしいですか？";//上書き登録してもよろしいですか？

static final String JPKI_UTILITY_KEY_STORE_CERTIFICATE =
                          "Javaの実行環境にJPKI利用者ソフトのプロクラムを登録します。";
/**
 * Starts with the same generic first line as the other error messages and puts the specific cause
 * on a second line.
 */
static final String JPKI_UTILITU_FORMAL_INJUSTICE =
             "エラーが発生しました。" +separator+ "証明書ファイルの形式に誤りがあります。";
static final String JPKI_UTILITY_KEY_STORE_END =
                  "Javaの実行環境にJPKI利用者ソフトのプログラムを登録しました。";

/**
 * Split over three lines with two separators: a generic error, that the file does not exist, and a
 * request to check the file name.
 */
static final String JPKI_UTILITY_NOT_FILE =
"エラーが発生しました。" +separator+ "指定されたファイルは存在しません。"+separator+"ファイル名を確認してください。";//ファイルは存在しません。
static final String JPKI_UTILITY_FILE     = "エラーが発生しました。"+separator+"指定されたファイルは空のファイルです。";

static final String JPKI_UTILITY_MSG_E_NOT_CONNECTABLE_WITH_CARD
          = "エラーが発生しました。"+separator+"ICカードに接続できません。";//ICカードに接続できません。
static final String JPKI_UTILITY_MSG_E_PASSWORD_IS_WRONG
          = "現在のパスワードが間違っています。"+separator+"正しいパスワードを入力してください。";//現在のパスワードが間違っています。
static final String JPKI_UTILITY_MSG_E_AN_INTEGRATED_CIRCUIT_CARD_LOCKS
          = "エラーが発生しました。"+separator+"ICカードがロックされています。";//ICカードがロックされています。
/**
 * Ends with a trailing separator, so any text appended after it begins on a new line.
 */
static final String JPKI_UTILITY_MSG_E_AN_UNEXPECTED_ERROR
          = "エラーが発生しました。"+separator+"予期せぬエラー"+separator;//予期せぬエラー
/**
 * Ends with two separators, so text appended after it is preceded by a blank line.
 */
static final String JPKI_UTILITY_MSG_N_THE_PASSWORD_WAS_CHANGED
          = "パスワードが変更されました。"+separator +separator;//パスワードが変更されました。
static final String JPKI_UTILITY_NUMBER_OF_BEAMS
                        = "パスワードの長さが正しくありません。"+separator+"4文字以上16文字以下のパスワードを入力してください。";
/**
 * Shown when the two entries of the new password differ; it takes three lines joined by separator.
 */
static final String JPKI_UTILITY_DISAGREEMENT
                        = "２箇所入力した新しく設定するパスワードに"+separator+"異なるパスワードが入力されています。"+separator+"２箇所に同じパスワードを入力してください。";
/**
 * Its wording, English letters and digits only, corresponds to the character set listed in
 * JPKI_UTILITY_CHECK_PASSWORD.
 */
static final String JPKI_UTILITY_AN_INPUT
                        = "パスワードに英数字以外の文字が含まれています"+separator+"英数字のみのパスワードを入力してください。";

/*-------------実行処理選択------------------------*/
static final String JPKI_UTILITY_EXECUTION_PROCESSSING ="実行したい処理を選択してください。";//実行したい処理を選択してください。

    static final String JPKI_UTILITY_TERM_OF_VALIDITY                 ="有効期限:";
    static final String JPKI_UTILITY_FINGERPRINTS                     ="フィンガープリント";
    /**
     * Neither string is a full sentence by itself. This one begins with a particle and the next
     * one ends mid-phrase, so each works only when joined with other text.
     */
    static final String JPKI_UTILITY_IC_CARD_INSERTION                ="のICカードが1枚挿入されていることを確認の上、実行ボタンを押してください。";
    static final String JPKI_UTILITY_IC_CARD_READERWRITER             ="ICカードリーダライタが1台のみ接続されていること、および公的個人認証サービス";

    //エラーコード
    static final int JPKI_NO_ERR                    = 0x00000000;          //*正常終了
    /**
     * The JPKI result codes run without gaps from 0x01 to 0x15 (1 to 21). After that come only
     * 0x1a (26) and 0x63 (99), so no constant covers 22 to 25.
     */
    static final int JPKI_E_SYS_FUNC_ERR            = 0x00000001;          //*システムのエラー
    static final int JPKI_E_CARD_NOT_FOUND          = 0x00000002;          //*ICカードリーダが接続されていない
    static final int JPKI_E_CARD_NOT_JPKI           = 0x00000003;          //*JPKI対応ICカードが刺さっていない
    static final int JPKI_E_CARD_NOT_EXIST          = 0x00000004;          //*ICカードが刺さっていない
    static final int JPKI_E_CARD_IS_LOCK            = 0x00000005;          //*利用ができない状態になっている
    static final int JPKI_E_MEM_ALLOC               = 0x00000006;          //*2次記憶領域で確保できない
    static final int JPKI_E_CERT_NOT_FOUND          = 0x00000007;          //*証明書が取得できない
    static final int JPKI_E_PRIVATE_KEY_NOT_FOUND   = 0x00000008;          //*追加対応秘密鍵取得
    static final int JPKI_E_BAD_HANDLE              = 0x00000009;          //*handleが不正な場合
    static final int JPKI_E_BAD_CERT_TYPE           = 0x0000000a;          //*certificate type が不正な場合
    static final int JPKI_E_BAD_PUB_KEY             = 0x0000000b;          //*公開・秘密鍵が不正な場合
    static final int JPKI_E_BAD_CERT                = 0x0000000c;          //*指定した証明書が不正な場合
    static final int JPKI_E_NOT_PRIVATE_KEY         = 0x0000000d;          //*Private Keyではない
    static final int JPKI_E_NOT_PUBLIC_KEY          = 0x0000000e;          //*Public Keyではない
    static final int JPKI_E_BAD_MECHANISM           = 0x0000000f;          //*mechanisimが不正な場合
    static final int JPKI_E_BAD_DIGEST_H            = 0x00000010;          //*Digest Handle無効
    static final int JPKI_E_BAD_VERIFY_H            = 0x00000011;          //*Verify Handle無効
    static final int JPKI_E_BAD_SIGN                = 0x00000012;          //*内部 属性情報未取得や不正
    static final int JPKI_E_DER_PARSE_FAILED        = 0x00000013;          //*解析失敗
    static final int JPKI_E_FAIL_TO_AUTH            = 0x00000014;          //*パスワード認証に失敗
    static final int JPKI_E_PASS_IS_NOT_AVAILABLE   = 0x00000015;          //*パスワードが使用不能
    /**
     * 0x1a is 26 in decimal and follows 0x15 (21) with nothing defined in between.
     */
    static final int JPKI_E_USER_CANCEL             = 0x0000001a;          //*ユーザがキャンセル押下
    /**
     * 0x63 is 99 in decimal and is the highest JPKI result code defined here.
     */
    static final int JPKI_E_OTHER                   = 0x00000063;          //*その他（個別対応）

    /** エラー番号 */
    static final int ERR_OCCURRED_JPKIINITIALIZE                = 1;
    /**
     * The operation numbers 1 to 5 pair by name with the MSG_E_ strings below, and each of those
     * strings is just the matching constant's name in square brackets.
     */
    static final int ERR_OCCURRED_JPKIFINALIZE                  = 2;
    static final int ERR_OCCURRED_JPKICONNECT                   = 3;
    static final int ERR_OCCURRED_JPKIDISCONNECT                = 4;
    static final int ERR_OCCURRED_JPKICHANGEPASSWORD            = 5;

    /** エラーメッセージ */
    static final String MSG_E_JPKIINITIALIZE
    = "[ERR_OCCURRED_JPKIINITIALIZE]";
    static final String MSG_E_JPKIFINALIZE
     = "[ERR_OCCURRED_JPKIFINALIZE]";
    static final String MSG_E_JPKICONNECT
     = "[ERR_OCCURRED_JPKICONNECT]";
    static final String MSG_E_JPKIDISCONNECT
     = "[ERR_OCCURRED_JPKIDISCONNECT]";
    static final String MSG_E_JPKICHANGEPASSWORD
      = "[ERR_OCCURRED_JPKICHANGEPASSWORD]";
    /**
     * The generic two-line error text, which unlike JPKI_UTILITY_MSG_E_AN_UNEXPECTED_ERROR has no
     * trailing separator.
     */
    static final String MSG_E_ERROR
     = "エラーが発生しました。"+separator+"予期せぬエラー";








    /**
     * Compares errorNo with nine fixed negative values, one by one through an if/else chain, and
     * returns the name string tied to the value that matches. The values are distinct, so at most
     * one branch can apply, and the order of the checks does not change the result.
     */
    static String getMacroName(int errorNo) {

        // The null starting value is never returned, because every branch of the chain below,
        // including the final else, assigns a string.
        String macroName = null;

        // Equality on the exact int is required. A code that differs by any amount, or the same
        // number handled as an unsigned or long value, falls through to UNKNOWN.
        if (errorNo == -2146434962) {
            macroName = "SCARD_W_CANCELLED_BY_USER";
        } else if (errorNo == -2146434964) {
            macroName = "SCARD_W_CHV_BLOCKED";
        } else if (errorNo == -2146893822) {
            macroName = "NTE_BAD_HASH";
        } else if (errorNo == -2146893812) {
            macroName = "NTE_BAD_HASH_STATE";
        } else if (errorNo == -2146893821) {
            macroName = "NTE_BAD_KEY";
        } else if (errorNo == -2146893823) {
            macroName = "NTE_BAD_UID";
        } else if (errorNo == -2146893817) {
            macroName = "NTE_BAD_VER";
        } else if (errorNo == -2146893810) {
            macroName = "NTE_NO_MEMORY";
        } else if (errorNo == -2146435056) {
            macroName = "SCARD_E_NOT_READY";
        } else {
            // Every code not listed above ends up here, including 0 and all the JPKI_E and
            // authorization codes of this class. For example, getMacroName(-2146435056) returns
            // "SCARD_E_NOT_READY", while getMacroName(5) returns "UNKNOWN".
            macroName = "UNKNOWN";
        }

        // The result is always one of ten non-null literals, so callers can concatenate or compare
        // it without a null check.
        return macroName;
    }
}
