/*
 * Shows text in a Swing panel, split into lines and wrapped to the panel width, aligned left,
 * centered or right. setText() splits the text into a list of lines and calls reArrangement(),
 * which simulates the wrap to set the preferred height. paint() repeats the same wrap and draws
 * each piece through drawAlignedString(). The font metrics and baseline fields are filled at the
 * start of reArrangement() and paint(), and drawAlignedString() relies on the values paint() left
 * there.
 */
package jp.go.pelvevo.utility;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.LinkedList;
import java.util.StringTokenizer;

import javax.swing.JPanel;

/**
 * テキストのラップが可能なラベルクラス。
 */
class JPKIWrappingLabel extends JPanel {

	// 左寄せ指定用定数
	public static int JPKI_ALIGN_LEFT = 0;
	// 中央寄せ指定用定数
	public static int JPKI_ALIGN_CENTERED = 1;
	// 右寄せ指定用定数
	public static int JPKI_ALIGN_RIGHT = 2;

	private String text;

	private int align;

	/**
	 * Maximum ascent of the current font: added to a row's top y to get the drawString baseline,
	 * and added to the total height for the preferred size.
	 */
	private int baseline;

	/**
	 * Lines after filtering in setText(): the text pieces between separators, plus one separator
	 * entry for each repeated line break.
	 */
	private LinkedList<String> text_list;

	private transient FontMetrics fm;

	private Font font = null;

	/**
	 * デフォルトコンストラクタ
	 */
	public JPKIWrappingLabel() {
		this("");
	}

	/***************************************************************************
	 * @param text
	 *            表示したいテキスト
	 */
	public JPKIWrappingLabel(String text) {
		this(text, JPKI_ALIGN_CENTERED);
	}

	/***************************************************************************
	 * @param text
	 *            表示したいテキスト
	 * @param align
	 *            整列指定用整数値 JPKI_ALIGN_LEFT, JPKI_ALIGN_CENTERED, JPKI_ALIGN_RIGHT
	 */
	public JPKIWrappingLabel(String text, int align) {
		setText(text);
		setAlignStyle(align);
	}

	/***************************************************************************
	 * 整列スタイルを指定します。
	 * 
	 * @param align
	 *            整列指定用整数値 JPKI_ALIGN_LEFT, JPKI_ALIGN_CENTERED, JPKI_ALIGN_RIGHT
	 */
	void setAlignStyle(int align) {
		this.align = align;
	}

	/***************************************************************************
	 * テキストを設定します。
	 * 
	 * @param text
	 *            表示したいテキスト
	 */
	void setText(String text) {
		String lineSeparator = System.getProperty("line.separator"); // 改行コード取得
		StringTokenizer tokenizer; // トークナイザー
		String cnvstr = ""; // 変換用
		String crstr = ""; // 直前に保持した\r
		boolean newlineflg = false; // 改行フラグ

		this.text = text;

		text_list = new LinkedList<String>();

		// With returnDelims true, each separator character comes back as its own token, so line
		// breaks can be counted.
		tokenizer = new StringTokenizer(text, lineSeparator, true);

		// \rと\nが別々のトークンになる環境
		if (JPKIPlatformChecker.check() == JPKIPlatformChecker.WINDOWS) {
			// 改行コード処理のための改変
			while (tokenizer.hasMoreTokens()) {
				cnvstr = tokenizer.nextToken();
				// A \r is dropped and kept only when it follows a \n: for \r\n\r\n the tokens are
				// \r, \n, \r, \n, and the second \n adds a single \r\n entry, that is one blank
				// line.
				if (cnvstr.equals("\r")) {
					if (newlineflg) {
						newlineflg = true;
						crstr = cnvstr;
						continue;
					}
					newlineflg = false;
					continue;
				}
				if (cnvstr.equals("\n")) {
					// 改行2連続の場合のみ空行として追加
					if (newlineflg) {
						text_list.add(crstr + cnvstr);
					}
					newlineflg = true;
					continue;
				}
				newlineflg = false;
				text_list.add(cnvstr);
			}
		} else {
			while (tokenizer.hasMoreTokens()) {
				cnvstr = tokenizer.nextToken();

				// 改行2連続チェック
				if (cnvstr.equals(lineSeparator)) {
					// A single break only separates pieces, and each further break in a row adds
					// the separator as a blank-line entry; for a\n\nb the list is [a, \n, b].
					if (newlineflg) {
						text_list.add(cnvstr);
					}
					newlineflg = true;
				} else {
					newlineflg = false;
					text_list.add(cnvstr);
				}
			}
		}

		// 画面サイズ変更
		reArrangement();
	}

	/***************************************************************************
	 * ラベルのバウンドを設定します。 ラベルのバウンドが変更されたときに再配置します。
	 * 
	 * @param x
	 *            x座標
	 * @param y
	 *            y座標
	 * @param width
	 *            幅
	 * @param height
	 *            高さ
	 */
	public void setBounds(int x, int y, int width, int height) {
		super.setBounds(x, y, width, height);
		// Re-validates and repaints so the wrap is redone at the new width; paint() refreshes the
		// preferred height.
		this.invalidate();
		this.validate();
		this.repaint();
	}

	/***************************************************************************
	 * ラベルのサイズを設定します。 ラベルのサイズが変更されたときに再配置します。
	 * 
	 * @param width
	 *            幅
	 * @param height
	 *            高さ
	 */
	public synchronized void setSize(int width, int height) {
		super.setSize(width, height);
		this.invalidate();
		this.validate();
		this.repaint();
	}

	/***************************************************************************
	 * フォントを設定します。
	 * 
	 * @param font
	 *            フォント
	 */
	public void setFont(Font font) {
		super.setFont(font);
		this.font = font;
	}

	/***************************************************************************
	 * コンポーネントを再配置します。 コンポーネントのサイズが変更されたときに呼び出します。
	 */
	void reArrangement()
	{

		// テキストがあるかチェック
		if (text != null && !text.equals("")) {
			// フォントメトリックスの取得
			fm = getFontMetrics(getFont());

			// アセントの取得
			baseline = fm.getMaxAscent();

			// ディスプレイエリアサイズの取得
			Dimension dsize = getSize();

			// ディスプレイ幅の取得
			int width = dsize.width;

			// ディスプレイエリアの高さ
			int height = dsize.height;

			// サイズ未確定の場合は何もしない
			if (width == 0 && height == 0)
				return;

			// ベースラインY計算
			int nowY = 0;

			// Reached only when the width or the height is nonzero; a zero-sized panel, as it is
			// during construction, returns above and leaves the preferred size unchanged.
			String line = "";
			for (int i = 0; i < text_list.size(); i++) {

				line = text_list.get(i);

				if (line.equals("")) {
					nowY += fm.getHeight();
					continue;
				}

				// テキストが領域内かチェック
				if (fm.stringWidth(line) < width) {
					// A line narrower than the panel takes exactly one row, with no per-character
					// measuring.
					nowY += fm.getHeight();
					continue;
				} else {
					int nowX = 0;
					// Uses the same break rules as the loop in paint(); the two must stay in step
					// or the preferred height will not match what is drawn.
					for (int nextChar = 0; nextChar < line.length();) {
						int charWidth = fm.charWidth(line.charAt(nextChar));

						// A line breaks before the character that would reach the width. A line
						// that is still empty takes the character anyway, so a label narrower
						// than one character still advances.
						if (nowX > 0 && nowX + charWidth >= width) {
							// With width 100 and characters 30 wide, the row breaks at 90 because
							// 90+30 is at least 100, so each row holds three characters; nextChar
							// is not advanced, so that character starts the next row.
							nowY += fm.getHeight();
							nowX = 0;
							continue;
						}
						if (nextChar + 1 < line.length()) {
							// 句読点チェック
							char nchar = line.charAt(nextChar + 1);
							// Keeps 、 or 。 from starting a row: with width 100, nowX 60, a 30-wide
							// character and a 15-wide comma, 60+30+15=105 is at least 100, so the
							// character moves down with the comma.
							if (nowX > 0 && (nchar == '、' || nchar == '。')
									&& nowX + charWidth + fm.charWidth(nchar) >= width) {
								nowY += fm.getHeight();
								nowX = 0;
								continue;
							}
						}
						nowX += charWidth;
						nextChar++;
					}
					// Counts the last row, which may be only partly filled.
					nowY += fm.getHeight();
				}
			}
			// ラベルの推奨サイズ更新
			setPreferredSize(new Dimension(width, nowY + baseline));
			// フォントメトリックスの解放
			fm = null;
		} else {
			// Null or empty text sets the preferred size to zero.
			setPreferredSize(new Dimension(0, 0));
		}

	}

	/***************************************************************************
	 * コンポーネントを描画します。
	 */
	public void paint(Graphics Gr) {
		super.paint(Gr);

		// テキストがあるかチェック
		if (text != null && !text.equals("")) {

			// フォントメトリックスの取得
			fm = getFontMetrics(getFont());

			// アセントの取得
			baseline = fm.getMaxAscent();

			// ディスプレイエリアサイズの取得
			Dimension dsize = getSize();

			// ディスプレイ幅の取得
			int width = dsize.width;

			// ディスプレイエリアの高さ
			int height = dsize.height;

			// ベースラインY計算
			int nowY = 0;

			String line = "";

			// テキスト開始位置
			int nowX = 0;

			for (int i = 0; i < text_list.size(); i++) {

				line = text_list.get(i);

				if (line.equals("")) {
					nowY += fm.getHeight();
					continue;
				}

				// テキストが領域内かチェック
				if (fm.stringWidth(line) < width) {
					// Rows start at x 0, and drawAlignedString shifts them for centered or right
					// alignment.
					drawAlignedString(Gr, line, nowX, nowY, width);
					nowY += fm.getHeight();
				} else {
					// 現在行の描画幅
					int lineWidth = 0;
					int startChar = 0;
					int nextChar = 0;
					for (nextChar = 0; nextChar < line.length();) {
						int charWidth = fm.charWidth(line.charAt(nextChar));

						// Draws the row built so far without the current character, then starts
						// the next row at that character.
						if (lineWidth > 0 && lineWidth + charWidth >= width) {
							lineWidth = 0;
							drawAlignedString(Gr, line.substring(startChar,
									nextChar), nowX, nowY, width);
							startChar = nextChar;
							nowY += fm.getHeight();
							continue;
						}
						// At the last character, charAt(nextChar + 1) throws, and the catch lets
						// that character simply join the row.
						try {
							// 句読点チェック
							char nchar = line.charAt(nextChar + 1);
							if (lineWidth > 0 && (nchar == '、' || nchar == '。')
									&& lineWidth + charWidth + fm.charWidth(nchar) >= width) {
								lineWidth = 0;
								drawAlignedString(Gr, line.substring(
										startChar, nextChar), nowX, nowY,
										width);
								startChar = nextChar;
								nowY += fm.getHeight();
								continue;
							}
						} catch (Exception e) {
							// 文字列の最後の文字なので問題なし
						}
						lineWidth += charWidth;
						nextChar++;
					}
					// Draws whatever remains after the last break.
					drawAlignedString(Gr, line.substring(startChar), nowX, nowY, width);
					nowY += fm.getHeight();
				}
				// ラベルの推奨サイズ更新
				setPreferredSize(new Dimension(width, nowY + baseline));
			}

			// フォントメトリックスの解放
			fm = null;
		}
	}

	/***************************************************************************
	 * 整列スタイルにそって文字列を描画します。
	 * 
	 * @param Gr
	 *            文字列を描画するためのGraphicsオブジェクト
	 * @param str
	 *            表示する文字列
	 * @param x
	 *            表示するx座標（左上）
	 * @param y
	 *            表示するy座標（左上）
	 * @param w
	 *            幅
	 */
	protected void drawAlignedString(Graphics Gr, String str, int x, int y,
			int w) {

		// y is the row's top, and adding baseline gives the y that drawString expects for the text
		// baseline.
		int rx = x;
		int ry = y + baseline;

		// 整列スタイルが左寄せ以外の場合は位置補正
		if (align != JPKI_ALIGN_LEFT) {
			int fw = fm.stringWidth(str);

			// 中央
			if (align == JPKI_ALIGN_CENTERED) {
				// For w 200 and a text width of 120, rx becomes 40, and right alignment would give
				// 80; a piece wider than w gives a negative offset.
				rx += ((w - fw) / 2);
			}

			// 右寄せ
			else if (align == JPKI_ALIGN_RIGHT) {
				rx += (w - fw);
			}

		}

		Gr.drawString(str, rx, ry);
	}
}
