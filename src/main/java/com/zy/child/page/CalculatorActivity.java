/*
 * Runs a single-line calculator. Digits are built up as a string, and each operator folds that
 * string into a running double value. currentInput holds the operand being typed, and accumulator
 * holds the value so far. operator is the pending operation, startNewInput says whether the next
 * digit replaces the input, and operatorPressed marks that the last key was an operator. The first
 * operator copies the input into the accumulator. Later operators and "=" call calculate(), which
 * writes the result back into currentInput so it can serve as the next left operand. initData
 * finds the views and registers every key handler, so it must run before any key is handled.
 */
package com.zy.child.page;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zy.child.R;
import com.zy.child.base.BasicBaseActivity;
import com.zy.child.databinding.ActivityCalBinding;

public class CalculatorActivity extends BasicBaseActivity<ActivityCalBinding> {
    /**
     * inputText shows the operand being typed or a result. resultText shows the accumulator
     * followed by the pending operator.
     */
    public TextView inputText, resultText;
    public String currentInput = "";
    public String operator = "";
    public double accumulator = 0;
    /**
     * When true, currentInput is a finished value or empty, so the next digit or decimal point
     * starts a fresh operand instead of appending.
     */
    public boolean startNewInput = true;
    public boolean operatorPressed = false;

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        inputText = findViewById(R.id.inputEditText);
        resultText = findViewById(R.id.resultTextView);

        // 设置按钮监听器
        int[] numberButtons = {
                R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4,
                R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9
        };

        for (int id : numberButtons) {
            // Each digit key passes its own button label as the digit, so the labels must be the
            // characters "0" to "9".
            findViewById(id).setOnClickListener(this::onDigitClick);
        }

        int[] operatorButtons = {
                R.id.btnAdd, R.id.btnSubtract, R.id.btnMultiply, R.id.btnDivide,
                R.id.btnPercent
        };

        for (int id : operatorButtons) {
            // The operator string is the button label, and calculate() matches it against "+",
            // "-", "×", "÷" and "%". Any other label falls to the default branch, which resets the
            // accumulator to 0.
            findViewById(id).setOnClickListener(this::onOperatorClick);
        }

        findViewById(R.id.btnDecimal).setOnClickListener(this::onDecimalClick);
        findViewById(R.id.btnEquals).setOnClickListener(this::onEqualsClick);
        findViewById(R.id.btnClear).setOnClickListener(this::onClearClick);
        findViewById(R.id.btnBackspace).setOnClickListener(this::onBackspaceClick);
    }

    @Override
    public void setListener() {
        viewBinding.ivL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public final void backspace() {
        // Only an operand still being typed can be shortened; after an operator or a result this
        // does nothing. For example, "-5" becomes "-", which counts as empty, so the display falls
        // back to "0".
        if (!startNewInput && currentInput.length() > 0) {
            currentInput = currentInput.substring(0, currentInput.length() - 1);
            if (currentInput.isEmpty() || currentInput.equals("-")) {
                startNewInput = true;
                currentInput = "";
                inputText.setText("0");
            } else {
                updateInputView();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public final void clearAll() {
        currentInput = "";
        operator = "";
        accumulator = 0;
        startNewInput = true;
        inputText.setText("0");
        resultText.setText("");
    }

    public final void appendDecimal() {
        // After an operator or a result, the point starts a new operand "0.". Otherwise a point is
        // added only if the operand has none yet.
        if (startNewInput) {
            currentInput = "0.";
            startNewInput = false;
        } else if (!currentInput.contains(".")) {
            currentInput += ".";
        }
        updateInputView();
    }

    @SuppressLint("SetTextI18n")
    public final void evaluate() {
        // This needs both a pending operator and a second operand typed after it, so pressing "="
        // straight after "+" does nothing.
        if (!operator.isEmpty() && !startNewInput) {
            calculate();
            operator = "";
            // An empty input here means calculate() reset after a division by zero.
            if (currentInput.isEmpty()) {
                resultText.setText("");
            } else {
                updateResultView();
            }
        }
    }

    /**
     * Combines the accumulator with currentInput using the pending operator. The result is stored
     * back as text, so accumulator 8, "÷" and input "2" give accumulator 4.0 and currentInput
     * "4.0".
     */
    public final void calculate() {
        if (currentInput.isEmpty()) return;

        double current = Double.parseDouble(currentInput);
        switch (operator) {
            case "+": accumulator += current; break;
            case "-": accumulator -= current; break;
            case "×": accumulator *= current; break;
            case "÷":
                if (current != 0) {
                    accumulator /= current;
                } else {
                    // 处理除以零
                    inputText.setText("Error");
                    currentInput = "";
                    operator = "";
                    accumulator = 0;
                    startNewInput = true;
                    return;
                }
                break;
            case "%":
                // This is Java's floating remainder, not a percentage: 7 % 3 gives 1.0.
                accumulator = accumulator % current;
                break;
            default:
                // This branch is reached when no operator is pending.
                accumulator = 0;
                break;
        }
        currentInput = String.valueOf(accumulator);
        startNewInput = true;
    }

    public final void appendDigit(String digit) {
        if (startNewInput) {
            currentInput = digit;
            startNewInput = false;
        } else {
            currentInput += digit;
        }
        updateInputView();
        operatorPressed = false; // 数字输入后重置操作符状态
    }

    @SuppressLint("SetTextI18n")
    public final void setOperator(String op) {
        // A repeated operator, or an operator on empty input, returns before op is stored, so the
        // earlier pending operator stays. The one exception is "-" on fully empty state, which
        // starts a negative operand.
        if (operatorPressed || currentInput.isEmpty()) {
            // 支持负号输入
            if (operator.isEmpty() && currentInput.isEmpty() && op.equals("-")) {
                currentInput = "-";
                startNewInput = false;
                updateInputView();
            }
            operatorPressed = true;
            return;
        }

        // Chained operators evaluate left to right. For "2 + 3 ×", the second key computes 2 + 3 =
        // 5 into the accumulator, and then "×" becomes pending.
        if (!operator.isEmpty()) {
            calculate(); // 计算上一个操作
        } else {
            // On the first operator there is nothing to combine yet, so the typed operand simply
            // becomes the accumulator.
            accumulator = Double.parseDouble(currentInput);
        }

        operator = op;
        startNewInput = true;
        updateResultView();
        operatorPressed = true;
    }

    @SuppressLint("SetTextI18n")
    public final void updateResultView() {
        // With an operator pending, this shows for example "5.0 +". After evaluate() clears the
        // operator, it shows the bare result followed by a space.
        String displayResult = accumulator + " " + operator;
        if (displayResult.endsWith(".0")) {
            displayResult = displayResult.substring(0, displayResult.length() - 2);
        }
        resultText.setText(displayResult);
    }

    public final void updateInputView() {
        inputText.setText(currentInput);
    }

    private void onDigitClick(View v) {
        String digit = ((Button) v).getText().toString();
        appendDigit(digit);
    }

    private void onOperatorClick(View v) {
        String op = ((Button) v).getText().toString();
        setOperator(op);
    }

    private void onDecimalClick(View v) {
        appendDecimal();
    }

    private void onEqualsClick(View v) {
        evaluate();
    }

    private void onClearClick(View v) {
        clearAll();
    }

    private void onBackspaceClick(View v) {
        backspace();
    }
}
