package jp.go.pelvevo.utility;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/*
 * オプションダイアログ作成クラス
 */
class JPKIOptionDialog {


    /*
     * オプションダイアログ作成(エラー用)
     */
    static void errOptionDialog(String msg, String title) {
        // showOptionDialog is modal and returns only after the user closes the dialog. The hidden
        // owner frame is then disposed so no window stays open. The dialog offers a single "OK"
        // option.
        // 表示文字列用ラベル
        JPKIWrappingLabel label = new JPKIWrappingLabel();
        // ダイアログ用フレーム
        JFrame frame = new JFrame();
        // ダイアログ作成
        label.setSize(350, 50);
        label.setAlignStyle(JPKIWrappingLabel.JPKI_ALIGN_LEFT);
        label.setText(msg);
        label.setSize(label.getPreferredSize());
        Object[] options = { "OK" };
        JOptionPane.showOptionDialog(frame, label, title,
            JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE,
            null, options, options[0]);
        frame.dispose();
    }

    /*
     * オプションダイアログ作成(情報用)
     */
    static void infoOptionDialog(String msg, String title) {
        // Same layout as the error dialog, but with the information icon.
        // 表示文字列用ラベル
        JPKIWrappingLabel label = new JPKIWrappingLabel();
        // ダイアログ用フレーム
        JFrame frame = new JFrame();
        // ダイアログ作成
        label.setSize(350, 50);
        label.setAlignStyle(JPKIWrappingLabel.JPKI_ALIGN_LEFT);
        label.setText(msg);
        label.setSize(label.getPreferredSize());
        Object[] options = { "OK" };
        JOptionPane.showOptionDialog(frame, label, title,
            JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
            null, options, options[0]);
        frame.dispose();
    }
}
