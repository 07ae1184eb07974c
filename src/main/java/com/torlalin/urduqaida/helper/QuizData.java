/*
 * Holds only static resource-id tables and no methods. Every table has 18 rows, one per letter
 * from alaf to yaa, so one row index selects a question's options and its titles in all five
 * arrays at once. A change to the letter order has to be made in every array together, or a row's
 * titles and its options fall out of step.
 */
package com.torlalin.urduqaida.helper;

import com.torlalin.urduqaida.R;

/**
 * The quiz questions, one row per letter of the pager in alphabet order (alaf first). Row r holds
 * letters (or pictures) r, r+1, r+2 and r+3, wrapping at the end; entry 0 is the right answer.
 * quizAlphaOption[r][i] and quizImageOption[r][i] are a letter and its picture. The title arrays
 * are indexed by the same row, and row r's word sound is asset (20 + r).mp3.
 */
public class QuizData
{
	/**
	 * Row r, option i is letter (r + i) mod 18. For example, row 15 (meem) holds meem, woo and
	 * yaa, then wraps to alaf because 15 + 3 = 18 ≡ 0. Row 17 (yaa) wraps after one step: yaa,
	 * alaf, paa, taa.
	 */
	public static int[][] quizAlphaOption = new int[][] {
			{R.drawable.letter_alaf, R.drawable.letter_paa, R.drawable.letter_taa, R.drawable.letter_jeem},
			{R.drawable.letter_paa, R.drawable.letter_taa, R.drawable.letter_jeem, R.drawable.letter_hay},
			{R.drawable.letter_taa, R.drawable.letter_jeem, R.drawable.letter_hay, R.drawable.letter_daal},
			{R.drawable.letter_jeem, R.drawable.letter_hay, R.drawable.letter_daal, R.drawable.letter_zaal},
			{R.drawable.letter_hay, R.drawable.letter_daal, R.drawable.letter_zaal, R.drawable.letter_ray},
			{R.drawable.letter_daal, R.drawable.letter_zaal, R.drawable.letter_ray, R.drawable.letter_zay},
			{R.drawable.letter_zaal, R.drawable.letter_ray, R.drawable.letter_zay, R.drawable.letter_sheen},
			{R.drawable.letter_ray, R.drawable.letter_zay, R.drawable.letter_sheen, R.drawable.letter_zawad},
			{R.drawable.letter_zay, R.drawable.letter_sheen, R.drawable.letter_zawad, R.drawable.letter_zuye},
			{R.drawable.letter_sheen, R.drawable.letter_zawad, R.drawable.letter_zuye, R.drawable.letter_gaan},
			{R.drawable.letter_zawad, R.drawable.letter_zuye, R.drawable.letter_gaan, R.drawable.letter_qaaf},
			{R.drawable.letter_zuye, R.drawable.letter_gaan, R.drawable.letter_qaaf, R.drawable.letter_gaaf},
			{R.drawable.letter_gaan, R.drawable.letter_qaaf, R.drawable.letter_gaaf, R.drawable.letter_meem},
			{R.drawable.letter_qaaf, R.drawable.letter_gaaf, R.drawable.letter_meem, R.drawable.letter_woo},
			{R.drawable.letter_gaaf, R.drawable.letter_meem, R.drawable.letter_woo, R.drawable.letter_yaa},
			{R.drawable.letter_meem, R.drawable.letter_woo, R.drawable.letter_yaa, R.drawable.letter_alaf},
			{R.drawable.letter_woo, R.drawable.letter_yaa, R.drawable.letter_alaf, R.drawable.letter_paa},
			{R.drawable.letter_yaa, R.drawable.letter_alaf, R.drawable.letter_paa, R.drawable.letter_taa}
	};

	/**
	 * Same shape and order as quizAlphaOption, with pictures in place of letters, so an index pair
	 * [r][i] names the same letter in both tables. For example, [2][1] is jeem's letter there and
	 * jeem's picture here. Editing one table without the other breaks that pairing.
	 */
	public static int[][] quizImageOption = new int[][] {
			{R.drawable.picture_alaf, R.drawable.picture_paa, R.drawable.picture_taa, R.drawable.picture_jeem},
			{R.drawable.picture_paa, R.drawable.picture_taa, R.drawable.picture_jeem, R.drawable.picture_hay},
			{R.drawable.picture_taa, R.drawable.picture_jeem, R.drawable.picture_hay, R.drawable.picture_daal},
			{R.drawable.picture_jeem, R.drawable.picture_hay, R.drawable.picture_daal, R.drawable.picture_zaal},
			{R.drawable.picture_hay, R.drawable.picture_daal, R.drawable.picture_zaal, R.drawable.picture_ray},
			{R.drawable.picture_daal, R.drawable.picture_zaal, R.drawable.picture_ray, R.drawable.picture_zay},
			{R.drawable.picture_zaal, R.drawable.picture_ray, R.drawable.picture_zay, R.drawable.picture_sheen},
			{R.drawable.picture_ray, R.drawable.picture_zay, R.drawable.picture_sheen, R.drawable.picture_zawad},
			{R.drawable.picture_zay, R.drawable.picture_sheen, R.drawable.picture_zawad, R.drawable.picture_zuye},
			{R.drawable.picture_sheen, R.drawable.picture_zawad, R.drawable.picture_zuye, R.drawable.picture_gaan},
			{R.drawable.picture_zawad, R.drawable.picture_zuye, R.drawable.picture_gaan, R.drawable.picture_qaaf},
			{R.drawable.picture_zuye, R.drawable.picture_gaan, R.drawable.picture_qaaf, R.drawable.picture_gaaf},
			{R.drawable.picture_gaan, R.drawable.picture_qaaf, R.drawable.picture_gaaf, R.drawable.picture_meem},
			{R.drawable.picture_qaaf, R.drawable.picture_gaaf, R.drawable.picture_meem, R.drawable.picture_woo},
			{R.drawable.picture_gaaf, R.drawable.picture_meem, R.drawable.picture_woo, R.drawable.picture_yaa},
			{R.drawable.picture_meem, R.drawable.picture_woo, R.drawable.picture_yaa, R.drawable.picture_alaf},
			{R.drawable.picture_woo, R.drawable.picture_yaa, R.drawable.picture_alaf, R.drawable.picture_paa},
			{R.drawable.picture_yaa, R.drawable.picture_alaf, R.drawable.picture_paa, R.drawable.picture_taa}
	};

	/**
	 * Word images, one per row; quizTitleNames[r] is the word for row r's answer, the same letter
	 * as quizAlphaOption[r][0].
	 */
	public static int[] quizTitleNames = new int[] {
			R.drawable.word_alaf, R.drawable.word_paa, R.drawable.word_taa, R.drawable.word_jeem, R.drawable.word_hay, R.drawable.word_daal,
			R.drawable.word_zaal, R.drawable.word_ray, R.drawable.word_zay, R.drawable.word_sheen, R.drawable.word_zawad, R.drawable.word_zuye,
			R.drawable.word_gaan, R.drawable.word_qaaf, R.drawable.word_gaaf, R.drawable.word_meem, R.drawable.word_woo, R.drawable.word_yaa
	};

	/**
	 * Equal to column 0 of quizAlphaOption entry by entry, so quizTitleAlpha[r] ==
	 * quizAlphaOption[r][0] for each of the 18 rows.
	 */
	public static int[] quizTitleAlpha = new int[] {
			R.drawable.letter_alaf, R.drawable.letter_paa, R.drawable.letter_taa, R.drawable.letter_jeem, R.drawable.letter_hay, R.drawable.letter_daal,
			R.drawable.letter_zaal, R.drawable.letter_ray, R.drawable.letter_zay, R.drawable.letter_sheen, R.drawable.letter_zawad, R.drawable.letter_zuye,
			R.drawable.letter_gaan, R.drawable.letter_qaaf, R.drawable.letter_gaaf, R.drawable.letter_meem, R.drawable.letter_woo, R.drawable.letter_yaa
	};

	/**
	 * Likewise equal to column 0 of quizImageOption; for example, index 17 is yaa's picture. Its
	 * word sound is asset 20 + 17 = 37, that is, 37.mp3.
	 */
	public static int[] quizTitleImage = new int[] {
			R.drawable.picture_alaf, R.drawable.picture_paa, R.drawable.picture_taa, R.drawable.picture_jeem, R.drawable.picture_hay, R.drawable.picture_daal,
			R.drawable.picture_zaal, R.drawable.picture_ray, R.drawable.picture_zay, R.drawable.picture_sheen, R.drawable.picture_zawad, R.drawable.picture_zuye,
			R.drawable.picture_gaan, R.drawable.picture_qaaf, R.drawable.picture_gaaf, R.drawable.picture_meem, R.drawable.picture_woo, R.drawable.picture_yaa
	};
}
