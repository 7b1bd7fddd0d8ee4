package com.sdk.ads.data.model;

/**
 * Anti-fraud ("defence brush") settings that EventSender.sendDefenceBrushConfig serialises as JSON
 * into the request's "ext" field.
 */
public class DefenceConfig {
}
