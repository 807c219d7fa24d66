package com.galdaren.util;

/**
 * Checks a Brazilian CNPJ (14 digits, the last two being mod-11 check digits) and formats it for display.
 */
public class ValidCNPJ {

    public static boolean isCNPJ(String cnpj) {
        if (cnpj == null || !cnpj.matches("\\d{14}") || cnpj.matches("(\\d)\\1{13}")) {
            return false;
        }
        return checkDigit(cnpj, 12) == cnpj.charAt(12) - '0' && checkDigit(cnpj, 13) == cnpj.charAt(13) - '0';
    }

    /** The check digit that follows the first {@code length} digits: weights cycle 2..9 from the right. */
    private static int checkDigit(String cnpj, int length) {
        int sum = 0;
        int weight = 2;
        for (int i = length - 1; i >= 0; i--) {
            sum += (cnpj.charAt(i) - '0') * weight;
            weight = weight == 9 ? 2 : weight + 1;
        }
        int rest = sum % 11;
        return rest < 2 ? 0 : 11 - rest;
    }

    /** 11222333000181 -> 11.222.333/0001-81 */
    public static String imprimeCNPJ(String cnpj) {
        return cnpj.substring(0, 2) + "." + cnpj.substring(2, 5) + "." + cnpj.substring(5, 8) + "/" + cnpj.substring(8, 12)
                + "-" + cnpj.substring(12, 14);
    }
}
