/*
 * Checks that JPKIWrappingLabel's preferred height grows as its text wraps into more lines. A
 * narrower width, a blank line and a width below one character each raise it. The last case must
 * also finish layout and painting within five seconds.
 */
package jp.go.pelvevo.utility;

import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.time.Duration;

import org.junit.jupiter.api.Test;

class JPKIWrappingLabelTest {

	private static final String SEP = System.getProperty("line.separator");

	/**
	 * The set width drives the wrap. The 50 height is only a starting size, and the preferred
	 * height measures the wrapped text.
	 */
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

	@Test
	void labelNarrowerThanOneCharacterStillLaysOutAndPaints() {
		JPKIWrappingLabel label = new JPKIWrappingLabel();
		// This is half the width of あ, so no single character fits within the label.
		int width = label.getFontMetrics(label.getFont()).charWidth('あ') / 2;
		// Run preemptively so the test fails instead of hanging if wrapping at this width never
		// ends.
		assertTimeoutPreemptively(Duration.ofSeconds(5), () -> {
			// A character, and one with 、 or 。 after it, wider than the label each take a line.
			assertTrue(height("あいう、えお。", width) > height("あいう、えお。", 350));
			// Text is set while the label is wide, then the label shrinks, so paint runs at the
			// narrow width with the text already in place.
			label.setSize(350, 50);
			label.setText("あいう、えお。");
			label.setSize(width, 50);
			label.paint(new BufferedImage(350, 50, BufferedImage.TYPE_INT_RGB).getGraphics());
		});
	}
}
