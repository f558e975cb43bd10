// Stand-in for the maker's wheel-picker label formatter.
package wheel;

public interface WheelFormatter {
    String formatYear(int value);

    String formatTwoDigits(int value);

    String padTwoDigits(int value);
}
