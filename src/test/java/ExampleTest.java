/*
 * Runs Example.main with System.out swapped for a UTF-8 buffer, restoring it in finally, and
 * compares everything printed with the expected click results and player messages in order.
 */
import java.io.*;

public class ExampleTest {
    public void testExamplePrintsWhatTheJobsDo() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            Example.main(new String[0]);
        } finally {
            System.setOut(stdout);
        }
        String stop = "由于队伍人数不平衡，倒计时已终止！\n";
        String joins = "Sam clicks RED: joins\n";
        String expected = joins + "Alex: " + stop + "Sam: " + stop + "Sam clicks BLUE: joins\nSam: 该队伍目前人数过多，您无法加入一个不平衡的队伍！\nSam clicks RED: refused\n" + joins;
        // Java assert: checked only when run with -ea.
        assert out.toString("UTF-8").equals(expected) : out.toString("UTF-8");
    }
}
