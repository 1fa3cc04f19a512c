package cn.rallera.cplibrary.widget.edittext.bankcard;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Shows a bank card number in groups of four digits, e.g. "6222 0200 1234 5678".
 */
public class BankCardFormatter {

    public static void bind(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            private boolean formatting;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                String text = s.toString();
                String formatted = format(text.replace(" ", ""));
                if (formatted.equals(text)) {
                    return;
                }
                // Keep the cursor behind the same digit.
                int cursor = Math.max(0, Math.min(editText.getSelectionEnd(), text.length()));
                int digitsBefore = text.substring(0, cursor).replace(" ", "").length();
                formatting = true;
                s.replace(0, s.length(), formatted);
                formatting = false;
                int pos = 0;
                int seen = 0;
                while (pos < s.length() && seen < digitsBefore) {
                    if (s.charAt(pos) != ' ') {
                        seen++;
                    }
                    pos++;
                }
                editText.setSelection(pos);
            }
        });
    }

    private static String format(String digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }
}
