/*
 * Checks, across 200 calls to gen on one Verification, that its text "first op second =" parses
 * into the operands and operator, and that value() is the sum or difference it shows and never
 * negative.
 */
package att.accdab.com.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The arithmetic check that registration and the password screens ask before an SMS code is sent. */
public class VerificationTest {

    @Test
    public void shownSumIsTheExpectedAnswer() {
        Verification verification = new Verification();
        for (int i = 0; i < 200; i++) {
            verification.gen();
            // Splitting on single spaces expects four parts; for example, "7 - 3 =" gives 7, -, 3
            // and =.
            String[] parts = verification.toString().split(" ");
            int first = Integer.parseInt(parts[0]);
            int second = Integer.parseInt(parts[2]);
            assertEquals("=", parts[3]);
            // Any operator other than + counts as minus, so "7 - 3 =" expects 4.
            int expected = parts[1].equals("+") ? first + second : first - second;
            assertEquals(verification.toString(), expected, verification.value());
            assertTrue("never negative: " + verification, verification.value() >= 0);
        }
    }
}
