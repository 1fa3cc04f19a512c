package cn.rallera.cplibrary.widget.edittext.bankcard;

/**
 * A bank card number, kept without spaces.
 */
public class BankCardInfo {

    private final String cardNumber;

    public BankCardInfo(String cardNumber) {
        this.cardNumber = cardNumber.replace(" ", "");
    }
}
