/*
 * Keeps a LayoutItemSurveyConfirmAnswerBinding for one list row, passing its root view to
 * RecyclerView.ViewHolder so the row and its bound views stay together.
 */
package com.sytaria.hiyoko.family.ui.survey.answerconfirmation;

import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.databinding.LayoutItemSurveyConfirmAnswerBinding;

public final class SurveyAnswerConfirmationViewHolder extends RecyclerView.ViewHolder {
   public final LayoutItemSurveyConfirmAnswerBinding binding;

   public SurveyAnswerConfirmationViewHolder(LayoutItemSurveyConfirmAnswerBinding binding) {
      super(binding.rootView);
      this.binding = binding;
   }
}
