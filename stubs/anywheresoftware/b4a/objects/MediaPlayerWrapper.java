// Stand-in for B4A's runtime: plays a sound file with Android's MediaPlayer.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class MediaPlayerWrapper {
    private MediaPlayer mp;
    private boolean looping;

    public void Initialize() { mp = new MediaPlayer(); }

    public void Load(String dir, String fileName) throws java.io.IOException {
        mp.reset();
        if (dir.equals(File.getDirAssets())) {
            AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName);
            mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            fd.close();
        } else {
            mp.setDataSource(new java.io.File(dir, fileName).getPath());
        }
        mp.setLooping(looping);
        mp.prepare();
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        mp.setLooping(looping);
    }

    public void SetVolume(float left, float right) { mp.setVolume(left, right); }

    public void Play() { mp.start(); }

    public void Pause() {
        if (mp.isPlaying()) mp.pause();
    }

    public boolean IsPlaying() { return mp.isPlaying(); }
}
