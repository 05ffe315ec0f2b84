package com.uiloggerlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrefen.internal.LoggerOverlay;
import com.uiloggerlib.R;

public final class LoggerOverlayBinding implements ViewBinding {
  @NonNull
  private final LoggerOverlay rootView;

  @NonNull
  public final LoggerOverlay alviLoggerOverlay;

  @NonNull
  public final LinearLayout loButtonsContainer;

  @NonNull
  public final Button loCloseButton;

  @NonNull
  public final Button loEmailButton;

  @NonNull
  public final EditText loFilterEditText;

  @NonNull
  public final ImageView loFilterImageView;

  @NonNull
  public final FrameLayout loFilterView;

  @NonNull
  public final TextView loLogTextView;

  @NonNull
  public final TextView loMoveView;

  @NonNull
  public final TextView loResizeView;

  @NonNull
  public final ScrollView loScrollView;

  private LoggerOverlayBinding(@NonNull LoggerOverlay rootView,
      @NonNull LoggerOverlay alviLoggerOverlay, @NonNull LinearLayout loButtonsContainer,
      @NonNull Button loCloseButton, @NonNull Button loEmailButton,
      @NonNull EditText loFilterEditText, @NonNull ImageView loFilterImageView,
      @NonNull FrameLayout loFilterView, @NonNull TextView loLogTextView,
      @NonNull TextView loMoveView, @NonNull TextView loResizeView,
      @NonNull ScrollView loScrollView) {
    this.rootView = rootView;
    this.alviLoggerOverlay = alviLoggerOverlay;
    this.loButtonsContainer = loButtonsContainer;
    this.loCloseButton = loCloseButton;
    this.loEmailButton = loEmailButton;
    this.loFilterEditText = loFilterEditText;
    this.loFilterImageView = loFilterImageView;
    this.loFilterView = loFilterView;
    this.loLogTextView = loLogTextView;
    this.loMoveView = loMoveView;
    this.loResizeView = loResizeView;
    this.loScrollView = loScrollView;
  }

  @Override
  @NonNull
  public LoggerOverlay getRoot() {
    return rootView;
  }

  @NonNull
  public static LoggerOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoggerOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.logger_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoggerOverlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LoggerOverlay alviLoggerOverlay = (LoggerOverlay) rootView;

      id = R.id.loButtonsContainer;
      LinearLayout loButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (loButtonsContainer == null) {
        break missingId;
      }

      id = R.id.loCloseButton;
      Button loCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (loCloseButton == null) {
        break missingId;
      }

      id = R.id.loEmailButton;
      Button loEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (loEmailButton == null) {
        break missingId;
      }

      id = R.id.loFilterEditText;
      EditText loFilterEditText = ViewBindings.findChildViewById(rootView, id);
      if (loFilterEditText == null) {
        break missingId;
      }

      id = R.id.loFilterImageView;
      ImageView loFilterImageView = ViewBindings.findChildViewById(rootView, id);
      if (loFilterImageView == null) {
        break missingId;
      }

      id = R.id.loFilterView;
      FrameLayout loFilterView = ViewBindings.findChildViewById(rootView, id);
      if (loFilterView == null) {
        break missingId;
      }

      id = R.id.loLogTextView;
      TextView loLogTextView = ViewBindings.findChildViewById(rootView, id);
      if (loLogTextView == null) {
        break missingId;
      }

      id = R.id.loMoveView;
      TextView loMoveView = ViewBindings.findChildViewById(rootView, id);
      if (loMoveView == null) {
        break missingId;
      }

      id = R.id.loResizeView;
      TextView loResizeView = ViewBindings.findChildViewById(rootView, id);
      if (loResizeView == null) {
        break missingId;
      }

      id = R.id.loScrollView;
      ScrollView loScrollView = ViewBindings.findChildViewById(rootView, id);
      if (loScrollView == null) {
        break missingId;
      }

      return new LoggerOverlayBinding((LoggerOverlay) rootView, alviLoggerOverlay,
          loButtonsContainer, loCloseButton, loEmailButton, loFilterEditText, loFilterImageView,
          loFilterView, loLogTextView, loMoveView, loResizeView, loScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
