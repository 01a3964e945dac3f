package com.zomato.ui.lib.organisms.snippets.video.viewRenderer.obdetor

import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data

/** The video of an ObdeTor snippet: a video with all player controls (see VideoAllControlsType1Data). */
class ObdeTorData : VideoAllControlsType1Data()
