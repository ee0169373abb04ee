package br.com.norleno.login.presentation.commom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.norleno.login.databinding.LayoutDialogHeightBinding
import br.com.norleno.login.utils.toMeters
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable

/**
 * Dialog para seleção de altura através de um NumberPicker.
 *
 * Este dialog exibe um BottomSheetDialogFragment com um NumberPicker que permite
 * ao usuário selecionar valores em centímetros para altura. O valor selecionado
 * é convertido para metros antes de ser retornado via callback.
 *
 * Características:
 * - Exibida como BottomSheet deslizável
 * - NumberPicker com valores mínimos e máximos configuráveis
 * - Valor padrão configurável
 * - Conversão automática de centímetros para metros
 * - Callback para comunicação com a Activity/Fragment que o chamou
 */
class HeightDialog : BottomSheetDialogFragment() {

    private var _binding: LayoutDialogHeightBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, because
     * _binding is null outside that window.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Null when the arguments have no listener or hold another type. Saving then only dismisses.
     */
    private var listener: HeightListener? = null

    /**
     * Interface de callback para receber a altura selecionada pelo usuário.
     * Estende Serializable para poder ser passada via Bundle.
     */
    interface HeightListener : Serializable {
        /**
         * Callback chamado quando o usuário salva a altura selecionada.
         *
         * @param height Altura em metros (convertida de centímetros)
         */
        fun onSaveHeightButtonClick(height: Float) {}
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
        // attachToParent is false because the dialog fragment attaches the returned root itself.
        _binding = LayoutDialogHeightBinding.inflate(inflater, container, false)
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
     * - Configura o NumberPicker com valores mínimos, máximos e valor atual
     * - Configura listener do botão voltar para fechar dialog
     * - Configura listener do botão salvar para converter e retornar o valor
     */
    private fun initFields() {
        // Without arguments, no picker range is set and neither button gets a click listener.
        arguments?.let { bundle ->
            // Recupera o listener passado como argumento
            listener = bundle.getSerializable(ARGUMENT_LISTENER) as? HeightListener

            // Obtém valores dos parâmetros do bundle
            val defaultValue: Int = bundle.getInt(ARGUMENT_DEFAULT_VALUE)
            // Missing keys read as 0. NumberPicker rejects a negative minimum or maximum with
            // IllegalArgumentException.
            val minValue: Int = bundle.getInt(ARGUMENT_MIN_VALUE)
            val maxValue: Int = bundle.getInt(ARGUMENT_MAX_VALUE)

            binding.apply {
                // Configura os valores mínimos e máximos do NumberPicker
                npCentimeters.minValue = minValue
                npCentimeters.maxValue = maxValue

                // Define valor padrão se fornecido (diferente de 0)
                if (defaultValue != 0)
                    // 0 is the "no current height" marker written by newInstance, so a height of 0
                    // cm is never preselected. Otherwise the picker keeps the value it already
                    // has.
                    npCentimeters.value = defaultValue

                // Botão voltar: fecha o dialog sem salvar
                btBack.setOnClickListener {
                    dismiss()
                }

                // Botão salvar: converte cm para m e retorna via callback
                btSave.setOnClickListener {
                    // The listener runs before dismiss. It receives toMeters of the chosen
                    // centimeters, not the raw picker value.
                    listener?.onSaveHeightButtonClick(npCentimeters.value.toMeters())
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
        // Releases the view tree. Any later read of binding throws.
        _binding = null
    }

    companion object {
        private const val ARGUMENT_DEFAULT_VALUE: String = "ARGUMENT_DEFAULT_VALUE"
        private const val ARGUMENT_LISTENER: String = "ARGUMENT_LISTENER"
        private const val ARGUMENT_MAX_VALUE: String = "ARGUMENT_MAX_VALUE"
        private const val ARGUMENT_MIN_VALUE: String = "ARGUMENT_MIN_VALUE"

        /**
         * Factory method para criar uma nova instância do HeightDialog.
         *
         * Cria um dialog configurado com os valores mínimo, máximo e padrão
         * especificados, além do listener que receberá o resultado.
         *
         * @param currentHeight Altura atual em centímetros (opcional)
         * @param minValue Valor mínimo permitido em centímetros
         * @param maxValue Valor máximo permitido em centímetros
         * @param listener Listener que receberá a altura selecionada
         * @return Nova instância configurada do HeightDialog
         */
        fun newInstance(
            currentHeight: Int? = null,
            minValue: Int,
            maxValue: Int,
            listener: HeightListener
        ): HeightDialog {
            val dialog = HeightDialog()

            val bundle = Bundle().apply {
                // Null becomes the 0 marker, which initFields treats as "keep the picker's own
                // value".
                putInt(ARGUMENT_DEFAULT_VALUE, currentHeight ?: 0)
                putInt(ARGUMENT_MIN_VALUE, minValue)
                putInt(ARGUMENT_MAX_VALUE, maxValue)
                // The listener is stored as Serializable, so it and everything it references must
                // serialize, or saving the fragment state fails.
                putSerializable(ARGUMENT_LISTENER, listener)
            }

            dialog.arguments = bundle
            return dialog
        }
    }
}
