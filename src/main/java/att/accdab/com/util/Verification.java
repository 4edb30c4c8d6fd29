/*
 * Generates a small arithmetic challenge: gen picks two operands and either addition or
 * subtraction, value returns the answer, and toString returns the question text. gen must run
 * before value or toString, since both switch on the operation chosen there.
 */
package att.accdab.com.util;

import java.util.Random;

public class Verification {

    private enum Operation{
        kAdd,
        kDel,
        kMulti,
        bSub,
    }

    private Operation mOperation;
    int first;
    int second;

    public void gen() {
        // first is 5 to 9 and second is 0 to 4, so a subtraction is never negative; for example 7
        // and 3 with kDel give "7 - 3 =" and a value of 4.
        first = random(5);
        second = random(0);
        switch (new Random().nextInt(2)) {
            case 0:
                mOperation = Operation.kAdd;
                break;
            case 1:
                mOperation = Operation.kDel;
                break;
        }
    }

    private int random(int base){
        return new Random().nextInt(5) + base;
    }

    public int value() {
        switch (mOperation){
            case kAdd:
                return first + second;
            case kDel:
                return first - second;
        }
        return 0;
    }

    public String toString(){
        String operate = "";
        switch (mOperation){
            case kAdd:
                operate = "+";
                break;
            case kDel:
                operate = "-";
                break;
        }
        return first +" "+ operate + " " + second +" =";
    }
}
