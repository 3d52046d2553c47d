/*
 * Reads a fixed set of settings once from jpki.properties in the user's home jpki folder and
 * serves them through getters on one shared instance. The first getInstance call reads the file,
 * and each getter returns the trimmed value, or null when the key is absent, blank or the file
 * could not be read. JPKILog takes its log level from here, so requesting the first logger also
 * loads these settings.
 */
package jp.go.pelvevo.utility;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

class JPKIProperty {
	private static final String JPKIPROP_INIFILE_NAME	= "jpki.properties";						// 設定ファイル名
	private static final String JPKIPROP_INIFILE_DIR	= "jpki";									// 設定ファイル格納フォルダ


	private static final String JPKIPROP_PROP_CVSURL		= "CVS_URL";								// プロパティ名：CERT & CRL URL
	private static final String JPKIPROP_PROP_ONLINEURL		= "ONLINE_URL";							// プロパティ名：認証局インターフェース接続確認URL
	private static final String JPKIPROP_PROP_PROXYHOST		= "PROXY_HOST";							// プロパティ名：プロキシサーバー名（ＩＰアドレスまたはサーバー名）
	private static final String JPKIPROP_PROP_PROXYPORT		= "PROXY_PORT";							// プロパティ名：プロキシサーバーポート
	private static final String JPKIPROP_PROP_PROXYUSER		= "PROXY_USER";							// プロパティ名：プロキシサーバー接続アカウント（未指定時は省略）
	private static final String JPKIPROP_PROP_PROXYPASSWORD	= "PROXY_PASSWORD";						// プロパティ名：プロキシサーバー接続パスワード（未指定時は省略）

	private static final String JPKIPROP_PROP_TACERTPATH	= "TA_CERT_PATH";							// プロパティ名：ルート証明書のパス
	private static final String JPKIPROP_PROP_SUBJECTTYPE 	= "SUBJECT_TYPE";							// プロパティ名：署名書の種類
	private static final String JPKIPROP_PROP_LOGLEVEL		= "LOG_LEVEL";								// プロパティ名：ログ出力レベル

	/*
	 * プロパティ値
	 */
	private static JPKIProperty instance = null;							// シングルトンを実現するために、private修飾して、インスタンスを１つしか持てないようにする
	/**
	 * Each field stays null unless the file gives a non-blank value for its key; the getters
	 * return these fields unchanged.
	 */
	private String strCvsUrl = null;
	private String strOnlineUrl = null;
	private String strProxyHost = null;
	private String strProxyPort = null;
	private String strProxyUser = null;
	private String strProxyPassword = null;
	private String strTaCertPath = null;
	private String strSubjectType = null;
	private String strLogLevel = null;


	/**
	 * コンストラクタ。private修飾して、このクラスから外部へのインスタンス生成を禁止。
	 * （シングルトンを実現するため）
	 */
	private JPKIProperty ()
	{
		String strPropertyPath;		// プロパティファイルパス
		
		// If the file is missing or cannot be parsed, the empty catch below ends construction with
		// every value still null, so callers must treat null as not configured.
		try {
			// 設定ファイルのパス
			strPropertyPath =
				System.getProperty("user.home")
				+ File.separator
				+ JPKIPROP_INIFILE_DIR
				+ File.separator
				+ JPKIPROP_INIFILE_NAME;
			
			// 設定ファイルを開く
			FileInputStream pfInStream = new FileInputStream(strPropertyPath);

			// The finally closes the stream whether loading succeeds or fails, before any
			// exception reaches the outer catch.
			try {
				// プロパティファイル読み込み
				Properties jpkiProperty = new Properties();
				jpkiProperty.load(pfInStream);
				
				// プロパティファイルから値を取得
				this.strCvsUrl = getPropValue(jpkiProperty, JPKIPROP_PROP_CVSURL);
				this.strOnlineUrl = getPropValue(jpkiProperty, JPKIPROP_PROP_ONLINEURL);
				this.strProxyHost = getPropValue(jpkiProperty, JPKIPROP_PROP_PROXYHOST);
				this.strProxyPort = getPropValue(jpkiProperty, JPKIPROP_PROP_PROXYPORT);
				this.strProxyUser = getPropValue(jpkiProperty, JPKIPROP_PROP_PROXYUSER);
				this.strProxyPassword = getPropValue(jpkiProperty, JPKIPROP_PROP_PROXYPASSWORD);
				this.strTaCertPath = getPropValue(jpkiProperty, JPKIPROP_PROP_TACERTPATH);
				this.strSubjectType = getPropValue(jpkiProperty, JPKIPROP_PROP_SUBJECTTYPE);
				this.strLogLevel = getPropValue(jpkiProperty, JPKIPROP_PROP_LOGLEVEL);
				
			} finally {
				// リソースを開放する
				pfInStream.close();
			}
		} catch (Exception e) {
		}
		
	}
	
	/**
	 * Trims the raw value and maps both a missing key and a blank value to null; for example "  3
	 * " becomes "3" and "   " becomes null.
	 */
	private String getPropValue(Properties jpkiProperty, String propName) {
		String strValue = null;
		String strTmp = jpkiProperty.getProperty(propName);
		
		if (strTmp != null){
			strTmp = strTmp.trim();
			if (! strTmp.equals("")){
				strValue = strTmp;
			}
		}
		return strValue;
	}
	

	
	
	/**
	 * JPKIProperty取得を行う（シングルトン）
	 * 
	 * @return          JPKIProperty
	 */
	public static JPKIProperty getInstance()
	{
		// このクラスのインスタンスを１つだけ生成することを保証する
		if (instance == null){
            // The file is read only on this first call, so later edits to it are not seen until
            // the process restarts.
            instance = new JPKIProperty();
        }
		return instance;
	}
	
	/**
	 * CVSサーバURL取得を行う。
	 * 
	 * @return          本プロパティに指定されたCVSサーバURL
	 */
	public String getCvsUrl()
	{
		return this.strCvsUrl;
	}
	
	/**
	 * 認証局インターフェース接続確認URL取得を行う。
	 * 
	 * @return          本プロパティに指定された認証局インターフェース接続確認URL
	 */
	public String getOnlineUrl()
	{
		return this.strOnlineUrl;
	}

	/**
	 * プロキシサーバー名取得を行う。
	 * 
	 * @return          本プロパティに指定されたプロキシサーバー名
	 */
	public String getProxyHost()
	{
		return this.strProxyHost;
	}

	/**
	 * プロキシサーバーポート番号取得を行う。
	 * 
	 * @return          本プロパティに指定されたプロキシサーバーポート番号
	 */
	public String getProxyPort()
	{
		// Returned as text without parsing, so a non-numeric port is passed on unchecked.
		return this.strProxyPort;
	}
	/**
	 * プロキシサーバー接続アカウント取得を行う。
	 * 
	 * @return          本プロパティに指定されたプロキシサーバー接続アカウント
	 */
	public String getProxyUser()
	{
		return this.strProxyUser;
	}
	/**
	 * プロキシサーバー接続パスワード取得を行う。
	 * 
	 * @return          本プロパティに指定されたプロキシサーバー接続パスワード
	 */
	public String getProxyPassword()
	{
		return this.strProxyPassword;
	}
	/**
	 * ルート証明書のパス取得を行う。
	 * 
	 * @return          本プロパティに指定されたルート証明書のパス
	 */
	public String getTaCertPath()
	{
		return this.strTaCertPath;
	}
	/**
	 * 署名書の種類取得を行う。
	 * 
	 * @return          本プロパティに指定された署名書の種類
	 */
	public String getSubjectType()
	{
		return this.strSubjectType;
	}
	/**
	 * ログ出力レベル取得を行う。
	 * 
	 * @return          本プロパティに指定されたログ出力レベル
	 */
	public String getLogLevel()
	{
		// JPKILog treats null or "0" as off, "1" as all levels, and passes any other value to
		// Level.parse.
		return this.strLogLevel;
	}

}
