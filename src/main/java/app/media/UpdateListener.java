package app.media;

import java.util.List;

import app.playback.ParamsRecord;

/** A player's listener: told its metadata, parameters, state and cue list as they change. */
public interface UpdateListener {
    void onInfo(InfoRecord info);

    void onParams(ParamsRecord params);

    void onStatus(StatusRecord status);

    void onList(List list);
}
