// Stand-in for the maker's wheel-picker listener marker.
package wheel;

public interface WheelListener {
}
