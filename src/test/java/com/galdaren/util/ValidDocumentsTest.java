/*
 * For each document type, checks one valid number, the same number with either check digit
 * changed, a repeated-digit number and a wrong length. It also checks that imprimeCPF and
 * imprimeCNPJ insert the usual punctuation into the bare digits.
 */
package com.galdaren.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The CPF/CNPJ rules that store verification and the Pix key rest on. */
public class ValidDocumentsTest {

    @Test
    public void cpfNeedsElevenDigitsWithBothCheckDigitsRight() {
        assertTrue(ValidCPF.isCPF("52998224725"));
        assertFalse(ValidCPF.isCPF("52998224724"));
        assertFalse(ValidCPF.isCPF("52998224735"));
        assertFalse(ValidCPF.isCPF("11111111111"));
        assertFalse(ValidCPF.isCPF("5299822472"));
        // The punctuated form is refused, so callers must strip it before calling isCPF.
        assertFalse(ValidCPF.isCPF("529.982.247-25"));
        assertEquals("529.982.247-25", ValidCPF.imprimeCPF("52998224725"));
    }

    @Test
    public void cnpjNeedsFourteenDigitsWithBothCheckDigitsRight() {
        assertTrue(ValidCNPJ.isCNPJ("11222333000181"));
        assertFalse(ValidCNPJ.isCNPJ("11222333000182"));
        assertFalse(ValidCNPJ.isCNPJ("11222333000191"));
        assertFalse(ValidCNPJ.isCNPJ("00000000000000"));
        // An eleven-digit valid CPF is still refused, since a CNPJ needs fourteen digits.
        assertFalse(ValidCNPJ.isCNPJ("52998224725"));
        assertEquals("11.222.333/0001-81", ValidCNPJ.imprimeCNPJ("11222333000181"));
    }
}
