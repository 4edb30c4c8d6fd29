package att.accdab.com.util;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * 离线语音: the phone's own text-to-speech engine, set to Chinese once it is ready.
 */
public class SpeechUtilOffline {

    private static TextToSpeech mTextToSpeech;

    public static void init(Context context) {
        mTextToSpeech = new TextToSpeech(context.getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    mTextToSpeech.setLanguage(Locale.CHINA);
                }
            }
        });
    }
}
