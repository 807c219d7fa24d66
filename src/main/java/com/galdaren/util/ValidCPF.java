package com.galdaren.util;

/**
 * Checks a Brazilian CPF (11 digits, the last two being mod-11 check digits) and formats it for display.
 */
public class ValidCPF {

    public static boolean isCPF(String cpf) {
        if (cpf == null || !cpf.matches("\\d{11}") || cpf.matches("(\\d)\\1{10}")) {
            return false;
        }
        return checkDigit(cpf, 9) == cpf.charAt(9) - '0' && checkDigit(cpf, 10) == cpf.charAt(10) - '0';
    }

    /** The check digit that follows the first {@code length} digits: weights length+1 down to 2. */
    private static int checkDigit(String cpf, int length) {
        int sum = 0;
        for (int i = 0; i < length; i++) {
            sum += (cpf.charAt(i) - '0') * (length + 1 - i);
        }
        int rest = 11 - sum % 11;
        return rest >= 10 ? 0 : rest;
    }

    /** 12345678909 -> 123.456.789-09 */
    public static String imprimeCPF(String cpf) {
        return cpf.substring(0, 3) + "." + cpf.substring(3, 6) + "." + cpf.substring(6, 9) + "-" + cpf.substring(9, 11);
    }
}
