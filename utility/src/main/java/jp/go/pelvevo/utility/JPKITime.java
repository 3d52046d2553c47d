package jp.go.pelvevo.utility;

import java.util.Calendar;
import java.util.TimeZone;

// 現在時間取得用
class JPKITime {						
	/**
	 * Builds a local timestamp such as 2008/3/15 11:23:26.193. The fields have no zero padding, so
	 * 9:05:03.007 is written "9:5:3.7". A full-width space separates the date from the time.
	 */
	static String time() {							// 現在時間取得メソッド
		int datetime = 0;							// カレンダーから取得した値
		String time = "";							// 時間
		String month = "";							// 月
		String day = "";							// 日
		String hour = "";							// 時
		String min = "";							// 分
		String sec = "";							// 秒
		String millisec = "";						// ミリ秒

		Calendar cal = Calendar.getInstance(TimeZone.getDefault());			// 現在のJVMの時間を取得
		
		datetime = cal.get(Calendar.YEAR); 									// カレンダーからyearを取得
		time = Integer.toString(datetime) + "/";							// カレンダーから年を取得	例　2008/

		datetime = cal.get(Calendar.MONTH) + 1;						// カレンダーから月を取得　＋１してるのは0が1月だから
		month = Integer.toString(datetime) + "/";					// 現在月 + "/"
		
		datetime = cal.get(Calendar.DATE);	// カレンダーから日を取得
		day = Integer.toString(datetime) ;					// カレンダーから日を取得			例　3/15
		time = time + month + day + "　";
		
		datetime = cal.get(Calendar.HOUR_OF_DAY);	// カレンダーから時を取得	例　11:
		hour = Integer.toString(datetime)+ ":";			// 時
		datetime = cal.get(Calendar.MINUTE);								// カレンダーから分を取得	例　11:23:
		min = Integer.toString(datetime) + ":" ;						// 分
		datetime = cal.get(Calendar.SECOND);								// カレンダーから秒を取得	例　11:23:26.
		sec = Integer.toString(datetime) + ".";							// 秒
		
		datetime = cal.get(Calendar.MILLISECOND);		// カレンダーからミリ秒を取得　例 193 →すべて連結：2008/3/15 11:23:26.193
		millisec = Integer.toString(datetime);							// ミリ秒
		time = time + hour + min + sec + millisec;						// 時間
		
		return time;
	}
}
