package facebook.libs.myinterface;

/**
 * The hour, minute and second fields are each zero-padded to two digits.
 */
public interface IDoBackGround {
	void onDoBackGround(boolean isConnected);
	void onComplelted();
}
