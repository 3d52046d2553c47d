/*
 * Entry point that runs the file copy once; an I/O failure propagates out of main.
 */
package jp.go.pelvevo.utility;

public class JPKIRegistJava {

	public static void main(String[] args) {

		new JPKIRegistCopy().registCP() ;
	}
}
