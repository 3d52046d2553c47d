package jp.go.pelvevo.utility;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class JPKIWrappingLabelTest {

	private static final String SEP = System.getProperty("line.separator");

	private static int height(String text, int width) {
		JPKIWrappingLabel label = new JPKIWrappingLabel();
		label.setSize(width, 50);
		label.setText(text);
		return label.getPreferredSize().height;
	}

	@Test
	void longTextWrapsIntoMoreLinesAtNarrowerWidth() {
		String text = "Javaの実行環境にJPKI利用者ソフトのプログラムを登録しました。";
		assertTrue(height(text, 80) > height(text, 1000));
	}

	@Test
	void blankLineBetweenTwoLinesAddsHeight() {
		assertTrue(height("a" + SEP + SEP + "b", 350) > height("a" + SEP + "b", 350));
	}
}
