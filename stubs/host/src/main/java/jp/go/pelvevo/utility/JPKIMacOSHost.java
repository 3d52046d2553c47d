package jp.go.pelvevo.utility;

/**
 * Stand-in for the macOS host: starts registration as on a Mac, which os.name cannot say on Linux
 * without breaking the font set-up of the dialogs.
 */
public class JPKIMacOSHost {

	public static void main(String[] args) {
		JPKIPlatformChecker.platform = JPKIPlatformChecker.MAC_OS;
		JPKIRegistBCA.main(args);
	}
}
