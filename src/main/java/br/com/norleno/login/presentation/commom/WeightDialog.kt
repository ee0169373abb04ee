package br.com.norleno.login.presentation.commom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.norleno.login.databinding.LayoutDialogWeightBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable
import kotlin.math.roundToInt

/**
 * Dialog para seleção de peso através de dois NumberPickers.
 *
 * Este dialog exibe um BottomSheetDialogFragment com dois NumberPickers:
 * um para a parte inteira (kg) e outro para a parte decimal (décimos de kg).
 * Permite ao usuário selecionar o peso combinando as duas partes,
 * gerando um valor final em quilogramas (float).
 *
 * Características:
 * - Exibida como BottomSheet deslizável
 * - Dois NumberPickers independentes (kg e décimos)
 * - Combinação automática dos valores em um float final
 * - Valores mínimos e máximos configuráveis
 * - Valor padrão configurável
 * - Callback para comunicação com a Activity/Fragment que o chamou
 */
class WeightDialog : BottomSheetDialogFragment() {

    private var _binding: LayoutDialogWeightBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Null when the arguments lack a WeightListener. Saving then only dismisses.
     */
    private var listener: WeightListener? = null

    /**
     * Interface de callback para receber o peso selecionado pelo usuário.
     * Estende Serializable para poder ser passada via Bundle.
     */
    interface WeightListener : Serializable {
        /**
         * Callback chamado quando o usuário salva o peso selecionado.
         *
         * @param weight O peso final calculado em quilogramas (float)
         */
        fun onSaveWeightButtonClick(weight: Float) {}
    }

    /**
     * Cria e infla o layout do dialog, inicializando o View Binding.
     *
     * @param inflater LayoutInflater para inflar o layout XML
     * @param container ViewGroup pai do layout
     * @param savedInstanceState Estado salvo da instância anterior
     * @return View raiz do layout inflado
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutDialogWeightBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Inicializa todos os campos da interface e configura os listeners.
     *
     * @param view A view raiz criada por onCreateView
     * @param savedInstanceState Estado salvo da instância anterior
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFields()
    }


    /**
     * Configura todos os campos da interface e listeners.
     *
     * - Configura os dois NumberPickers (kg e décimos) com valores mínimos e máximos
     * - Define valor padrão, separando parte inteira e decimal se necessário
     * - Configura listener do botão voltar para fechar dialog
     * - Configura listener do botão salvar para combinar valores e retornar
     */
    private fun initFields() {
        // Without arguments, neither picker range nor any button handler is set.
        arguments?.let { bundle ->
            // Recupera o listener passado como argumento
            listener = bundle.getSerializable(ARGUMENT_LISTENER) as? WeightListener

            // Obtém valores dos parâmetros do bundle
            val defaultValue: Float = bundle.getFloat(ARGUMENT_DEFAULT_VALUE)
            val minValue: Int = bundle.getInt(ARGUMENT_MIN_VALUE)
            // Missing keys read as 0. NumberPicker rejects a negative minimum or maximum with
            // IllegalArgumentException.
            val maxValue: Int = bundle.getInt(ARGUMENT_MAX_VALUE)

            binding.apply {
                // Configura o NumberPicker de kg
                npKilo.minValue = minValue
                npKilo.maxValue = maxValue

                // Configura o NumberPicker de gramas (sempre 0-9, representando décimos)
                npGrams.minValue = 0
                // This picker holds tenths of a kilogram, not grams. Its 0–9 range is fixed
                // regardless of the kg limits.
                npGrams.maxValue = 9

                // Define o valor padrão se fornecido (diferente de 0)
                if (defaultValue != 0.0f) {
                    // Calcula valor total em décimos de kg para precisão
                    val totalTenths = (defaultValue * 10).roundToInt()
                    // Separa parte inteira (kg)
                    val kilos = totalTenths / 10
                    // Separa parte decimal (décimos de kg = centenas de gramas)
                    val grams = totalTenths % 10

                    // Define os valores nos NumberPickers com validação
                    npKilo.value = kilos.coerceIn(minValue, maxValue)
                    // Keeps a negative remainder, from a negative weight, inside 0–9.
                    npGrams.value = grams.coerceIn(0, 9)
                }

                // Botão voltar: fecha o dialog sem salvar
                btBack.setOnClickListener {
                    dismiss()
                }

                // Botão salvar: combina kg e décimos para calcular peso final
                btSave.setOnClickListener {
                    // Calcula o peso final: parte inteira + parte decimal
                    // npGrams.value representa décimos de kg (0-9)
                    val finalValue = npKilo.value + (npGrams.value / 10f)
                    // The result is the float nearest to kg + tenths / 10, so 72 and 5 give 72.5.
                    // Steps like 0.3 are not exact in binary. The listener is called before
                    // dismiss.
                    listener?.onSaveWeightButtonClick(finalValue)
                    dismiss()
                }
            }
        }
    }

    /**
     * Limpa a referência do binding quando a view é destruída.
     * Previne vazamentos de memória importantes em fragments.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Any later read of binding throws.
        _binding = null
    }

    companion object {
        private const val ARGUMENT_DEFAULT_VALUE: String = "ARGUMENT_DEFAULT_VALUE"
        private const val ARGUMENT_LISTENER: String = "ARGUMENT_LISTENER"
        private const val ARGUMENT_MAX_VALUE: String = "ARGUMENT_MAX_VALUE"
        private const val ARGUMENT_MIN_VALUE: String = "ARGUMENT_MIN_VALUE"

        /**
         * Factory method para criar uma nova instância do WeightDialog.
         *
         * Cria um dialog configurado com os valores mínimo, máximo e padrão
         * especificados, além do listener que receberá o resultado.
         *
         * @param currentWeight Peso atual em quilogramas (opcional)
         * @param minValue Valor mínimo permitido para a parte inteira (kg)
         * @param maxValue Valor máximo permitido para a parte inteira (kg)
         * @param listener Listener que receberá o peso selecionado
         * @return Nova instância configurada do WeightDialog
         */
        fun newInstance(
            currentWeight: Float? = null,
            minValue: Int,
            maxValue: Int,
            listener: WeightListener
        ): WeightDialog {
            val dialog = WeightDialog()

            val bundle = Bundle().apply {
                // Null becomes 0f, the marker initFields skips, so 0.0 kg is never preselected.
                // The 0.0f comparison there is exact because this value is stored unchanged.
                putFloat(ARGUMENT_DEFAULT_VALUE, currentWeight ?: 0f)
                putInt(ARGUMENT_MIN_VALUE, minValue)
                putInt(ARGUMENT_MAX_VALUE, maxValue)
                // The listener and everything it references must serialize, or saving the fragment
                // state fails.
                putSerializable(ARGUMENT_LISTENER, listener)
            }

            dialog.arguments = bundle
            return dialog
        }
    }
}
